package edu.ralnono.cse.lol;

public class Background {
	// the colour the level is drawn on
	public static void setColor(int red, int green, int blue) {
		Level.sCurrent.mColor.set(red / 255f, green / 255f, blue / 255f, 1);
	}
}
