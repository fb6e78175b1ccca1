package edu.ralnono.cse.lol;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.Timer;
import com.solmenex.simpleRace.MyLolGame;

// A level: the world, its sprites and road, the race rules and the screen-fixed controls
public class Level extends LolScreen {
	public static Level sCurrent;
	// the world camera shows a tenth of the screen's pixels in metres
	public static OrthographicCamera mGameCam, mGameCam2;
	public static ArrayList<PhysicsSprite> mSprites = new ArrayList<PhysicsSprite>();
	// where the camera looks when it chases no hero
	public static float initialX, initialY;
	public static boolean multiPlayer, isRacing, scoreOK, scribbleTime, crashPlayed, scribDown;
	public static boolean player1dead, player2dead, timerStarted;
	public static float rateIncrease, rateA, rateB, wheel1speed, wheel1speedPrev, stopped;
	// how long the player's truck has been upside down
	public static float flipTimer;

	public World mWorld;
	// the road lines, each a run of x, y pairs
	ArrayList<float[]> mLines = new ArrayList<float[]>();
	Hero mChaseHero;
	Hero[] mOpponents = new Hero[3];
	PhysicsSprite mDragged;

	// starts a fresh level; the timers of the one before are dropped
	public static void configure(int width, int height) {
		Timer.instance().clear();
		sCurrent = new Level();
		LolConfiguration config = Lol.sGame.lolConfig();
		mGameCam = new OrthographicCamera(config.getScreenWidth() / 10f, config.getScreenHeight() / 10f);
		mGameCam2 = new OrthographicCamera(config.getScreenWidth() / 10f, config.getScreenHeight() / 10f);
		mSprites.clear();
		PauseScene.reset();
		PostScene.mWinImages.clear();
		PostScene.mLoseImages.clear();
	}

	// every sprite is drawn at the same depth, in the order added
	public void addSprite(PhysicsSprite sprite, int zIndex) {
		mSprites.add(sprite);
	}

	public static void setCameraChase(Hero hero) {
		sCurrent.mChaseHero = hero;
	}

	public static void setOpponent1(Hero hero) {
		sCurrent.mOpponents[0] = hero;
	}

	public static void setOpponent2(Hero hero) {
		sCurrent.mOpponents[1] = hero;
	}

	public static void setOpponent3(Hero hero) {
		sCurrent.mOpponents[2] = hero;
	}

	public static void setTimerTrigger(final int timerId, float howLong) {
		Util.later(howLong, () -> Lol.sGame.onTimerTrigger(timerId, Lol.sGame.mCurrLevel));
	}

	public static void setEnemyTimerTrigger(final int timerId, float howLong, final Enemy enemy) {
		Util.later(howLong, () -> Lol.sGame.onEnemyTimerTrigger(timerId, Lol.sGame.mCurrLevel, enemy));
	}

	// one frame without drawing: the world steps, the camera follows, the race rules run
	void update(float delta) {
		if (PostScene.goToMenu) {
			Lol.sGame.doPlayLevel(0);
			return;
		}
		if (!PauseScene.mVisible && !Score.mGameOver)
			mWorld.step(delta, 8, 3);
		if (mChaseHero == null)
			mGameCam.position.set(initialX, initialY, 0);
		else
			mGameCam.position.set(mChaseHero.mBody.getPosition().add(mChaseHero.mCameraOffset), 0);
		mGameCam.update();
		if (isRacing && !Score.mGameOver)
			race(delta);
	}

	// the player's place is one plus the opponents finished or ahead
	void race(float delta) {
		float end = MyLolGame.endPoint;
		Hero.o1finished |= mOpponents[0].mBody.getPosition().x > end;
		Hero.o2finished |= mOpponents[1].mBody.getPosition().x > end;
		Hero.o3finished |= mOpponents[2].mBody.getPosition().x > end;
		boolean[] finished = { Hero.o1finished, Hero.o2finished, Hero.o3finished };
		Vector2 player = mChaseHero.mBody.getPosition();
		Hero.racePlace = 1;
		for (int i = 0; i < 3; i++)
			if (finished[i] || mOpponents[i].mBody.getPosition().x > player.x)
				Hero.racePlace++;
		if (player.x > end) {
			Hero.playerFinished = true;
			Score.endLevel(Hero.racePlace == 1);
		}
		// upside down for 3 seconds in a row kills the rider
		flipTimer = Math.cos(mChaseHero.mBody.getAngle()) < 0 ? flipTimer + delta : 0;
		if (flipTimer >= 3 && !Physics.riderKilled) {
			Physics.riderKilled = true;
			MyLolGame.sprayTimer();
		}
	}

	@Override
	List<Controls> overlay() {
		if (Score.mGameOver)
			return PostScene.scene();
		return PauseScene.mVisible ? PauseScene.mTexts : super.overlay();
	}

	@Override
	public void render(float delta) {
		update(Math.min(delta, 1 / 30f));
		if (sCurrent != this)
			return;
		ScreenUtils.clear(mColor);
		Lol.sShapes.setProjectionMatrix(mGameCam.combined);
		Lol.sShapes.begin(ShapeType.Filled);
		Lol.sShapes.setColor(Color.BLACK);
		for (float[] line : mLines)
			for (int i = 2; i < line.length; i += 2)
				Lol.sShapes.rectLine(line[i - 2], line[i - 1], line[i], line[i + 1], 0.3f);
		Lol.sShapes.end();
		Lol.sBatch.setProjectionMatrix(mGameCam.combined);
		Lol.sBatch.begin();
		for (PhysicsSprite s : mSprites)
			s.draw(Lol.sBatch);
		Lol.sBatch.end();
		drawHud();
	}

	// from screen pixels, y down, to metres
	Vector3 toWorld(int x, int y) {
		Vector3 v = new Vector3(x / mHud.viewportWidth * 2 - 1, 1 - y / mHud.viewportHeight * 2, 0);
		return v.prj(mGameCam.invProjectionView);
	}

	// over a finished race a touch goes to the menu, over the pause scene it resumes;
	// else it presses a control or touches the sprites under it
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		if (Score.mGameOver)
			PostScene.goToMenu = true;
		else if (PauseScene.mVisible)
			PauseScene.mVisible = false;
		else if (!super.touchDown(x, y, pointer, button)) {
			Vector3 w = toWorld(x, y);
			for (PhysicsSprite s : new ArrayList<PhysicsSprite>(mSprites))
				if (s.contains(w.x, w.y) && s.touched())
					return true;
			return false;
		}
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		if (mDragged != null) {
			Vector3 w = toWorld(x, y);
			mDragged.mBody.setTransform(w.x, w.y, mDragged.mBody.getAngle());
		}
		return mDragged != null;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		mDragged = null;
		return super.touchUp(x, y, pointer, button);
	}

	@Override
	public void hide() {
		mWorld.dispose();
	}
}
