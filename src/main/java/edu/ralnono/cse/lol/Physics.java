package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

public class Physics {
	// set when the rider dies; the truck's controls stop
	public static boolean riderKilled = false;

	static {
		Box2D.init();
	}

	// makes the level's world; sprites that share a pass-through id do not collide
	public static void configure(float defaultXGravity, float defaultYGravity) {
		World world = new World(new Vector2(defaultXGravity, defaultYGravity), true);
		world.setContactFilter((a, b) -> {
			PhysicsSprite s = (PhysicsSprite) a.getBody().getUserData();
			PhysicsSprite t = (PhysicsSprite) b.getBody().getUserData();
			return s == null || t == null || !s.passesThrough(t);
		});
		Level.sCurrent.mWorld = world;
	}
}
