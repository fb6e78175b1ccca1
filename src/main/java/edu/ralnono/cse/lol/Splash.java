package edu.ralnono.cse.lol;

import com.badlogic.gdx.audio.Music;
import com.solmenex.simpleRace.MyLolGame;

// The first screen: a picture and the game's music
public class Splash extends LolScreen {
	static String sBackground;
	static Music sMusic;
	public static boolean mMusicPlaying = false;
	// set by the platform when the user picked own music
	public static boolean userMusic = false;

	Splash() {
		mControls.add(new Controls(0, 0, mHud.viewportWidth, mHud.viewportHeight, sBackground));
	}

	public static void setBackground(String imgName) {
		sBackground = imgName;
	}

	public static void setMusic(String musicName) {
		sMusic = Media.getMusic(musicName);
	}

	public static void playMusic() {
		sMusic.play();
		mMusicPlaying = true;
	}

	public static void pauseMusic() {
		sMusic.pause();
		mMusicPlaying = false;
	}

	public static void stopMusic() {
		sMusic.stop();
		mMusicPlaying = false;
	}

	// the menu's play button: the loading image and ad, then the truck choice a second later
	public static void delayAd() {
		MyLolGame.delayAd();
		Util.later(1, () -> Lol.sGame.doHelpLevel(1));
	}

	@Override
	public void show() {
		super.show();
		playMusic();
	}
}
