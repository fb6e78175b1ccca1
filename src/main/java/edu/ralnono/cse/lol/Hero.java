package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.Vector2;

public class Hero extends PhysicsSprite {
	// the player's place in the race, 1 to 4
	public static int racePlace = 1;
	public static boolean o1finished = false;
	public static boolean o2finished = false;
	public static boolean o3finished = false;
	public static boolean playerFinished = false;
	// where the camera looks, from the hero's centre
	Vector2 mCameraOffset = new Vector2();
	int mStrength = 1;

	protected Hero(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	public void setCameraOffset(float x, float y) {
		mCameraOffset.set(x, y);
	}

	public int getStrength() {
		return mStrength;
	}

	// the cars drive on these; a plain hero has nothing to drive
	public void jump() {
	}

	public void stopJump() {
	}

	public void crawlOn() {
	}

	void crawlOff() {
	}
}
