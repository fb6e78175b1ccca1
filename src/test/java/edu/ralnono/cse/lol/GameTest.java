package edu.ralnono.cse.lol;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.math.Vector3;
import com.solmenex.simpleRace.MyLolGame;

// Runs the game headless: no drawing, the rules and touches on the game's own thread
public abstract class GameTest {
	MyLolGame game;
	ArrayList<Integer> requests = new ArrayList<Integer>();
	boolean closed;

	@Before
	public void start() throws Exception {
		launch();
		onApp(() -> {
			Score.saved().clear();
			game.nameResources();
		});
	}

	// a new start of the program, headless; the saved values stay
	void launch() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs-test/";
		new HeadlessApplication(new ApplicationAdapter() {
			@Override
			public void dispose() {
				closed = true;
			}
		}, config);
		game = new MyLolGame(requests::add);
	}

	// runs on the game's thread; what it throws is thrown here
	void onApp(Runnable action) throws Exception {
		FutureTask<Void> task = new FutureTask<Void>(action, null);
		Gdx.app.postRunnable(task);
		task.get(20, TimeUnit.SECONDS);
	}

	// frames of a 60th of a second, in the level shown
	void step(int frames) throws Exception {
		onApp(() -> {
			for (int i = 0; i < frames; i++)
				Level.sCurrent.update(1 / 60f);
		});
	}

	void waitFor(float seconds) throws Exception {
		Thread.sleep((long) (seconds * 1000));
		onApp(() -> {
		});
	}

	// a finger down and up at a point of the world
	void touchWorld(float x, float y) throws Exception {
		int[] s = screen(x, y);
		touch(s[0], s[1]);
	}

	// screen pixels, y down, of a point of the world
	int[] screen(float x, float y) {
		Vector3 s = Level.mGameCam.project(new Vector3(x, y, 0), 0, 0, 480, 320);
		return new int[] { Math.round(s.x), 320 - Math.round(s.y) };
	}

	// a finger down and up at screen pixels, y down from the top
	void touch(int x, int y) throws Exception {
		onApp(() -> {
			LolScreen screen = (LolScreen) game.getScreen();
			screen.touchDown(x, y, 0, 0);
			screen.touchUp(x, y, 0, 0);
		});
	}

	PhysicsSprite sprite(String imgName) {
		for (PhysicsSprite s : Level.mSprites)
			if (s.mImage.equals(imgName))
				return s;
		return null;
	}
}
