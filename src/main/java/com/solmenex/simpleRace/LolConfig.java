package com.solmenex.simpleRace;

import edu.ralnono.cse.lol.LolConfiguration;

public class LolConfig implements LolConfiguration {
	public int getScreenWidth() {
		return 480;
	}

	public int getScreenHeight() {
		return 320;
	}

	public int getNumLevels() {
		return 100;
	}

	// the name the saved values are stored under
	public String getStorageKey() {
		return "com.solmenex.simpleRace";
	}
}
