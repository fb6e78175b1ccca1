package edu.ralnono.cse.lol;

import java.util.ArrayList;

// Texts shown over the frozen level until the next touch
public class PauseScene {
	static ArrayList<Controls> mTexts = new ArrayList<Controls>();
	static boolean mVisible = false;

	// each text goes on a line below the one before
	public static void addText(final String text, int red, int green, int blue, String fontName, int size) {
		mTexts.add(Controls.text(0, 200 - 30 * mTexts.size(), Lol.sGame.lolConfig().getScreenWidth(), () -> text,
				fontName, red, green, blue, size));
	}

	public static void show() {
		mVisible = true;
	}

	public static void reset() {
		mTexts.clear();
		mVisible = false;
	}
}
