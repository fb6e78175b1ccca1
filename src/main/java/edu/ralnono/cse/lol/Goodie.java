/*
 * Makes goodies as static circles, sized to their larger side and added to the current level.
 */
package edu.ralnono.cse.lol;

public class Goodie extends PhysicsSprite {
	protected Goodie(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	public static Goodie makeAsCircle(float x, float y, float width, float height, String imgName) {
		return Obstacle.makeCircle(new Goodie(width, height, imgName), x, y);
	}
}
