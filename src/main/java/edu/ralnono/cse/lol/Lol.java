/*
 * Moves the game between screens. create sets up the shared batch and shape renderer, names the
 * resources and shows the splash. doPlayLevel and doHelpLevel let the subclass's configure methods
 * fill Level.sCurrent or HelpLevel.sCurrent, then show it. The subclass also supplies the
 * configurations and the trigger callbacks.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

// The game's base: it moves between the splash, the levels, the help scenes and the chooser
public abstract class Lol extends Game {
	public static Lol sGame;
	// shared by every screen's drawing
	static SpriteBatch sBatch;
	static ShapeRenderer sShapes;
	// the level being played; 0 is the menu
	int mCurrLevel;

	public Lol() {
		// Every screen's constructor reads sGame, so the game must exist before any screen.
		sGame = this;
	}

	public abstract void nameResources();

	public abstract void configureSplash();

	public abstract void configureLevel(int whichLevel);

	public abstract void configureHelpScene(int whichScene);

	public abstract void onHeroCollideTrigger(int id, int whichLevel, Obstacle obstacle, Hero hero);

	public abstract void onTouchTrigger(int id, int whichLevel, PhysicsSprite entity);

	public abstract void onTimerTrigger(int id, int whichLevel);

	public abstract void onEnemyTimerTrigger(int id, int whichLevel, Enemy enemy);

	public abstract void onEnemyDefeatTrigger(int id, int whichLevel, Enemy enemy);

	public abstract void onEnemyCollideTrigger(int id, int whichLevel, Obstacle obstacle, Enemy enemy);

	public abstract void onProjectileCollideTrigger(int id, int whichLevel, Obstacle obstacle, Projectile projectile);

	public abstract void levelCompleteTrigger(int whichLevel, boolean win);

	public abstract void onControlPressTrigger(int id, int whichLevel);

	public abstract void onStrengthChangeTrigger(int whichLevel, Hero h);

	public abstract LolConfiguration lolConfig();

	public abstract ChooserConfiguration chooserConfig();

	@Override
	public void create() {
		// These come first because every screen draws with them.
		sBatch = new SpriteBatch();
		sShapes = new ShapeRenderer();
		nameResources();
		configureSplash();
		setScreen(new Splash());
	}

	public void doPlayLevel(int which) {
		// Set before setup because timer and touch triggers read mCurrLevel when they fire.
		mCurrLevel = which;
		configureLevel(which);
		// This shows the Level that configureLevel made through Level.configure.
		setScreen(Level.sCurrent);
	}

	public void doHelpLevel(int which) {
		// This shows the scene that configureHelpScene made through HelpLevel.configure.
		configureHelpScene(which);
		setScreen(HelpLevel.sCurrent);
	}

	public void doChooser() {
		// A fresh chooser rereads the unlocked level each time.
		setScreen(new Chooser());
	}

	public void doQuit() {
		Gdx.app.exit();
	}
}
