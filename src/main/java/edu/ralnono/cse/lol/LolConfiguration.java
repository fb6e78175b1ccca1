package edu.ralnono.cse.lol;

// what the engine needs to know of the game: its screen, its levels and where it saves
public interface LolConfiguration {
	public int getScreenWidth();

	public int getScreenHeight();

	public int getNumLevels();

	public String getStorageKey();
}
