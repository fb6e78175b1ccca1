package edu.ralnono.cse.lol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.ScreenUtils;

// A screen of screen-fixed controls on a background colour; it takes the touches while it shows
abstract class LolScreen extends InputAdapter implements Screen {
	public ArrayList<Controls> mControls = new ArrayList<Controls>();
	Color mColor = new Color(0, 0, 0, 1);
	// screen pixels with y up from the bottom
	OrthographicCamera mHud = new OrthographicCamera();
	// the control each finger holds down
	Controls[] mHeld = new Controls[20];

	LolScreen() {
		LolConfiguration config = Lol.sGame.lolConfig();
		mHud.setToOrtho(false, config.getScreenWidth(), config.getScreenHeight());
	}

	// what is drawn over the controls
	List<Controls> overlay() {
		return Collections.emptyList();
	}

	@Override
	public void render(float delta) {
		ScreenUtils.clear(mColor);
		drawHud();
	}

	void drawHud() {
		Lol.sBatch.setProjectionMatrix(mHud.combined);
		Lol.sBatch.begin();
		for (Controls c : mControls)
			c.draw(Lol.sBatch);
		for (Controls c : overlay())
			c.draw(Lol.sBatch);
		Lol.sBatch.end();
	}

	// a touch presses the first control under it
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		for (Controls c : new ArrayList<Controls>(mControls))
			if (c.mPress != null && c.contains(x, mHud.viewportHeight - y)) {
				mHeld[pointer] = c;
				c.mPress.run();
				return true;
			}
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		Controls c = mHeld[pointer];
		mHeld[pointer] = null;
		if (c != null && c.mRelease != null)
			c.mRelease.run();
		return c != null;
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
