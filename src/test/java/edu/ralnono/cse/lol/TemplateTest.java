/*
 * Exercises template pieces on live levels. It covers a second truck type, the timer triggers of
 * level 62, an enemy timer that throws, and the game's collision, defeat, control and strength
 * callbacks called directly.
 */
package edu.ralnono.cse.lol;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.solmenex.simpleRace.MyLolGame;

public class TemplateTest extends GameTest {
	/**
	 * Counts the sprites in the level that are the given type or one of its subtypes.
	 */
	int count(Class<?> type) {
		return (int) Level.mSprites.stream().filter(type::isInstance).count();
	}

	@Test
	public void truck2DrivesForwardOnAFloor() throws Exception {
		onApp(() -> {
			game.doPlayLevel(0);
			// A floor 500 wide lies under the truck. Three seconds later the truck must be more
			// than 10 past its start x of 100.
			Obstacle.makeAsBox(-50, -1, 500, 1, "").setPhysics(1, 0, 1);
			Truck2.make(100, 3, 6, 2, "");
			// the front wheel starts under its joint's anchor
			assertEquals(Truck2.rj2.getAnchorB().x, Truck2.rj2.getAnchorA().x, 1e-3);
		});
		step(180);
		assertTrue(Truck2.truck.mBody.getPosition().x > 110);
	}

	@Test
	public void level62TimersShowTheirMessagesAndSprites() throws Exception {
		onApp(() -> {
			game.doPlayLevel(62);
			// Fires timer 0 after a tenth of a second. Its pause text and the sprite it adds are
			// checked once the wait has let it run.
			Level.setTimerTrigger(0, 0.1f);
		});
		waitFor(0.3f);
		assertEquals("Ooh... a draggable enemy", PauseScene.mTexts.get(0).mText.get());
		// The sprite added last is taken as the one the timer made.
		PhysicsSprite dragged = Level.mSprites.get(Level.mSprites.size() - 1);
		// The centre touch dismisses the pause scene before the drag starts.
		touch(240, 160);
		onApp(() -> {
			// A drag of 5 world units to the right, converted to screen pixels; the body should
			// follow it to x 41.
			int[] from = screen(36, 26), to = screen(41, 26);
			Level.sCurrent.touchDown(from[0], from[1], 0, 0);
			Level.sCurrent.touchDragged(to[0], to[1], 0);
		});
		assertEquals(41, dragged.mBody.getPosition().x, 0.1);
		waitFor(3);
		assertEquals("Touch the enemy and it will go away", PauseScene.mTexts.get(0).mText.get());
		PhysicsSprite vanishing = Level.mSprites.get(Level.mSprites.size() - 1);
		touch(240, 160);
		// Touching the enemy at this world point removes it from the level.
		touchWorld(36, 6);
		assertFalse(Level.mSprites.contains(vanishing));
		waitFor(3);
		assertEquals("Now you can see the rest of the level", PauseScene.mTexts.get(1).mText.get());
		// After the last message the level holds one destination, one goodie and two enemies,
		// since one enemy was touched away.
		assertEquals(1, count(Destination.class));
		assertEquals(1, count(Goodie.class));
		// the one touched is gone
		assertEquals(2, count(Enemy.class));
		PhysicsSprite goodie = Level.mSprites.get(Level.mSprites.size() - 1);
		// The goodie added last is moving at (5,5).
		assertEquals(new Vector2(5, 5), goodie.mBody.getLinearVelocity());
	}

	@Test
	public void enemyTimerThrowsAProjectileTowardTheHero() throws Exception {
		onApp(() -> {
			game.doPlayLevel(1);
			// The enemy circle at 40,10 with size 2 has its centre at 41,11. The thrown
			// projectile's direction must point from there to the hero.
			Level.setEnemyTimerTrigger(1, 0.1f, Enemy.makeAsCircle(40, 10, 2, 2, "redball.png"));
		});
		waitFor(0.3f);
		Projectile p = (Projectile) Level.mSprites.get(Level.mSprites.size() - 1);
		Vector2 way = MyLolGame.h.mBody.getPosition().sub(41, 11).nor();
		assertEquals(0, p.mBody.getLinearVelocity().nor().sub(way).len(), 1e-3);
	}

	@Test
	public void callbacksCalledDirectlyDoWhatTheirBodiesSay() throws Exception {
		onApp(() -> {
			game.doPlayLevel(1);
			Obstacle wall = Obstacle.makeAsBox(0, 20, 2, 2, "");
			Projectile p = new Projectile(1, 1, "");
			p.setCirclePhysics(1, 0, 0, BodyType.DynamicBody, false, 0, 30, 0.5f);
			Level.sCurrent.addSprite(p, 0);
			int sprites = Level.mSprites.size();
			// Three enemies are added after the sprite count is noted, so the sublist holds just
			// them.
			for (String name : new String[] { "small", "big", "weak" })
				Enemy.makeAsCircle(0, 0, 1, 1, "").setInfoText(name);
			Enemy[] e = Level.mSprites.subList(sprites, sprites + 3).toArray(new Enemy[3]);
			// Each call passes an id pair that the game's callback handles. After all three calls
			// no enemy is left, and the wall is gone too.
			game.onEnemyCollideTrigger(1, 56, wall, e[0]);
			game.onEnemyCollideTrigger(14, 56, wall, e[1]);
			game.onEnemyCollideTrigger(0, 65, wall, e[2]);
			assertEquals(0, count(Enemy.class));
			assertFalse(Level.mSprites.contains(wall));
			game.onProjectileCollideTrigger(1, 47, wall, p);
			assertFalse(Level.mSprites.contains(p));
			game.onEnemyDefeatTrigger(0, 65, e[1]);
			// The control press shows two pause texts and adds one goodie.
			game.onControlPressTrigger(747, 79);
			assertEquals("good job, here's a prize", PauseScene.mTexts.get(0).mText.get());
			assertEquals("Current score 0", PauseScene.mTexts.get(1).mText.get());
			assertEquals(1, count(Goodie.class));
			// A strength change swaps the hero's image.
			game.onStrengthChangeTrigger(55, MyLolGame.h);
			assertEquals("colorstar.png", MyLolGame.h.mImage);
		});
	}
}
