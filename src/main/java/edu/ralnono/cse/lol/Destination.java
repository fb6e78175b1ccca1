/*
 * Makes a destination as a static circle, sized to its larger side and added to the current level.
 */
package edu.ralnono.cse.lol;

public class Destination extends PhysicsSprite {
	protected Destination(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	public static Destination makeAsCircle(float x, float y, float width, float height, String imgName) {
		return Obstacle.makeCircle(new Destination(width, height, imgName), x, y);
	}
}
