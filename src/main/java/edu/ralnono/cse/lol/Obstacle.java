package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

public class Obstacle extends PhysicsSprite {
	protected Obstacle(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	// a fixed box, added to the level
	public static Obstacle makeAsBox(float x, float y, float width, float height, String imgName) {
		Obstacle o = new Obstacle(width, height, imgName);
		o.setBoxPhysics(0, 0, 0, BodyType.StaticBody, false, x, y);
		Level.sCurrent.addSprite(o, 0);
		return o;
	}

	// a fixed circle as wide as the sprite, added to the level
	static <T extends PhysicsSprite> T makeCircle(T sprite, float x, float y) {
		sprite.setCirclePhysics(0, 0, 0, BodyType.StaticBody, false, x, y, Math.max(sprite.mWidth, sprite.mHeight) / 2);
		Level.sCurrent.addSprite(sprite, 0);
		return sprite;
	}
}
