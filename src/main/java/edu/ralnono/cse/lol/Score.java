package edu.ralnono.cse.lol;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

// The race's end and the values saved across starts
public class Score {
	public static int[] mGoodiesCollected = new int[4];
	public static boolean mGameOver = false;
	public static boolean checkpointMissed = false;

	static Preferences saved() {
		return Gdx.app.getPreferences(Lol.sGame.lolConfig().getStorageKey());
	}

	// the highest level that can be played
	public static int readUnlocked() {
		return saved().getInteger("unlocked", 1);
	}

	// 23 means ad-free; only the platform writes it
	public static int readAdFree() {
		return saved().getInteger("adFree", 0);
	}

	// 9 means shared; only the platform writes it
	public static int readShared() {
		return saved().getInteger("shared", 0);
	}

	public static int getGoodiesCollected1() {
		return mGoodiesCollected[0];
	}

	// ends the level once; winning the highest unlocked level unlocks the next
	public static void endLevel(boolean win) {
		if (mGameOver)
			return;
		mGameOver = true;
		int level = Lol.sGame.mCurrLevel;
		if (win && level == readUnlocked() && level < Lol.sGame.lolConfig().getNumLevels())
			saved().putInteger("unlocked", level + 1).flush();
		Lol.sGame.levelCompleteTrigger(level, win);
		if (win)
			Media.getSound(PostScene.mWinSound).play();
		PostScene.mWon = win;
	}
}
