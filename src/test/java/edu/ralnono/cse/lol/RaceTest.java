/*
 * Plays races on the game's thread. It checks driving to the flag, the race place, losing by
 * finishing behind or by staying flipped, unlocking and whether that survives a new start,
 * pausing, the post scene, and how svg roads are scaled.
 */
package edu.ralnono.cse.lol;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.math.MathUtils;
import com.solmenex.simpleRace.MyLolGame;

public class RaceTest extends GameTest {
	void race(int level) throws Exception {
		// Truck 1 is fixed so that the sprites and images the checks look for are known.
		Truck.truckChoice = 1;
		onApp(() -> game.doPlayLevel(level));
	}

	static void moveTo(Hero hero, float x) {
		// Only x changes; y is kept and the angle is set back to upright.
		hero.mBody.setTransform(x, hero.mBody.getPosition().y, 0);
	}

	@Test
	public void eachBandLoadsItsRoadAndIsDrivenToTheFlag() throws Exception {
		// One level from each band of roads. The flag box is 3 wide, so its body centre sits 1.5
		// past the end point.
		for (int level : new int[] { 1, 4, 10, 37, 50, 60, 88 }) {
			race(level);
			assertEquals(MyLolGame.endPoint, sprite("flag.png").mBody.getPosition().x - 1.5f, 1e-3);
			// gas, on the right half of the screen
			onApp(() -> Level.sCurrent.touchDown(400, 100, 0, 0));
			// Up to 90 seconds of gas, stopping as soon as the level has ended.
			for (int s = 0; s < 90 && !Score.mGameOver; s++)
				step(60);
			assertTrue("level " + level, Hero.playerFinished);
		}
		assertEquals(7, (int) requests.get(0));
	}

	@Test
	public void placeCountsOpponentsAheadOrFinishedAndFinishingBehindLoses() throws Exception {
		race(1);
		step(1);
		// At the start all three opponents count as ahead, so the place is 1 + 3.
		assertEquals(4, Hero.racePlace);
		onApp(() -> {
			moveTo(MyLolGame.h, 50);
			moveTo(MyLolGame.h2, 40);
			moveTo(MyLolGame.h3, MyLolGame.endPoint + 1);
			moveTo(MyLolGame.h4, 60);
			Level.sCurrent.update(0);
		});
		// h3, placed past the end point, is the opponent recorded by o2finished.
		assertTrue(Hero.o2finished && !Hero.o1finished && !Hero.o3finished);
		// The place is 1 + 1 for h3 finished + 1 for h4 at 60 ahead of 50 = 3; h2 at 40 is behind.
		assertEquals(3, Hero.racePlace);
		onApp(() -> {
			moveTo(MyLolGame.h3, 10);
			// h3 pulled back still counts as finished, so the hero finishing now comes second and
			// loses, and the unlock stays at 1.
			moveTo(MyLolGame.h, MyLolGame.endPoint + 1);
			Level.sCurrent.update(0);
		});
		assertEquals(2, Hero.racePlace);
		assertTrue(Score.mGameOver && !PostScene.mWon);
		assertEquals(1, Score.readUnlocked());
	}

	@Test
	public void winningTheHighestUnlockedLevelUnlocksTheNextOnceAndIsKept() throws Exception {
		race(1);
		onApp(() -> {
			Score.endLevel(true);
			// The second call is ignored because the level has already ended, so the win stands.
			Score.endLevel(false);
		});
		assertTrue(PostScene.mWon);
		assertEquals(2, Score.readUnlocked());
		// A win below or above the highest unlocked level, and a loss on level 2, leave the unlock
		// at 2. A new start then reads that value back from storage.
		for (int level : new int[] { 1, 3 }) {
			race(level);
			onApp(() -> Score.endLevel(true));
		}
		race(2);
		onApp(() -> Score.endLevel(false));
		launch();
		onApp(() -> assertEquals(2, Score.readUnlocked()));
	}

	@Test
	public void upsideDownForThreeSecondsInARowLoses() throws Exception {
		race(1);
		step(60);
		onApp(() -> {
			for (int i = 0; i < 360; i++) {
				// one frame upright starts the count again
				MyLolGame.h.mBody.setTransform(MyLolGame.h.mBody.getPosition(), i == 170 ? 0 : MathUtils.PI);
				Level.sCurrent.update(1 / 60f);
				// After the upright frame at 170 the count starts again at 171. Three seconds is
				// 180 frames, so the kill comes near frame 350 and not before 340.
				assertFalse(i < 340 && Physics.riderKilled);
			}
			assertTrue(Physics.riderKilled);
		});
		// The level ends some time after the kill, so the test waits before checking the loss.
		waitFor(1.6f);
		assertTrue(Score.mGameOver && !PostScene.mWon);
	}

	@Test
	public void pauseFreezesTheRaceUntilTheNextTouch() throws Exception {
		race(1);
		// This is the pause button, top right. An opponent's x must not move while paused, and
		// must gain more than 1 in the second after the centre touch.
		touch(460, 15);
		float x = MyLolGame.h2.mBody.getPosition().x;
		step(60);
		assertEquals(x, MyLolGame.h2.mBody.getPosition().x, 0);
		touch(240, 160);
		step(60);
		assertTrue(MyLolGame.h2.mBody.getPosition().x > x + 1);
	}

	@Test
	public void aTouchOnThePostSceneGoesToTheMenu() throws Exception {
		race(1);
		onApp(() -> Score.endLevel(true));
		// The win images come first, then the text line, whose image name is empty.
		assertEquals(Arrays.asList("white.png", "backarrow.png", ""),
				Arrays.asList(PostScene.scene().stream().map(c -> c.mImage).toArray()));
		touch(240, 160);
		step(1);
		assertEquals(0, MyLolGame.levelNum);
		assertSame(Level.sCurrent, game.getScreen());
	}

	@Test
	public void svgPointsAreStretchedAndShifted() throws Exception {
		onApp(() -> {
			game.doPlayLevel(0);
			Svg.importLineDrawing("road1.svg", 1, 0, 0.75f, 5, 3, -15, -10);
		});
		// road1.svg begins M0 0L16 0l8 -1l8 1
		float[] line = Level.sCurrent.mLines.get(0);
		// Each point maps as x = -15 + 5x and y = -10 - 3y. So (16,0) gives (65,-10), and l8 -1
		// moves to (24,-1), giving (105,-7).
		assertArrayEquals(new float[] { -15, -10, 65, -10, 105, -7, 145, -10 }, Arrays.copyOf(line, 8), 1e-4f);
		assertEquals(line[line.length - 2], MyLolGame.endPoint, 0);
	}
}
