/*
 * Makes enemies as static circles in the current level. Defeating one takes it out of the world
 * and the drawing.
 */
package edu.ralnono.cse.lol;

public class Enemy extends PhysicsSprite {
	protected Enemy(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	public static Enemy makeAsCircle(float x, float y, float width, float height, String imgName) {
		return Obstacle.makeCircle(new Enemy(width, height, imgName), x, y);
	}

	// a defeated enemy leaves the level
	public void defeat(boolean quiet) {
		remove(quiet);
	}
}
