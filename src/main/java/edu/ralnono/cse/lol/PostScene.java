package edu.ralnono.cse.lol;

import java.util.ArrayList;

// What is drawn over the stopped race once it is won or lost; a touch goes back to the menu
public class PostScene {
	public static boolean goToMenu = false;
	static ArrayList<Controls> mWinImages = new ArrayList<Controls>();
	static ArrayList<Controls> mLoseImages = new ArrayList<Controls>();
	static String mWinSound;
	static boolean mWon;

	public static void addWinImage(String imgName, int x, int y, int width, int height) {
		mWinImages.add(new Controls(x, y, width, height, imgName));
	}

	public static void addLoseImage(String imgName, int x, int y, int width, int height) {
		mLoseImages.add(new Controls(x, y, width, height, imgName));
	}

	public static void setWinSound(String soundName) {
		mWinSound = soundName;
	}

	// the images of the result, then a line in the chooser's font
	static ArrayList<Controls> scene() {
		ArrayList<Controls> scene = new ArrayList<Controls>(mWon ? mWinImages : mLoseImages);
		scene.add(Controls.text(0, 180, Lol.sGame.lolConfig().getScreenWidth(), () -> mWon ? "You win!" : "You lose",
				Lol.sGame.chooserConfig().getFont(), 0, 0, 0, 30));
		return scene;
	}
}
