package com.solmenex.simpleRace;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] args) {
		LolConfig config = new LolConfig();
		Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
		cfg.setTitle("Simple Race");
		cfg.setWindowedMode(config.getScreenWidth(), config.getScreenHeight());
		// touches are read in screen pixels, so the window keeps its size
		cfg.setResizable(false);
		new Lwjgl3Application(new MyLolGame(new PlatformStandIn()), cfg);
	}
}
