/*
 * Drives the truck-choice help screen and the level chooser with screen touches. It checks which
 * truck or level each touch picks as the saved unlocked and shared values change.
 */
package edu.ralnono.cse.lol;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.solmenex.simpleRace.MyLolGame;

public class ChoiceTest extends GameTest {
	// the truck that a touch at screen pixels chooses, 0 for none
	int choose(int x, int y) throws Exception {
		// Cleared first so that a touch which picks nothing cannot report a choice left over from
		// an earlier call.
		Truck.truckChoice = 0;
		onApp(() -> game.doHelpLevel(1));
		touch(x, y);
		// A pick counts only if the touch moved on to the chooser; a locked truck leaves the help
		// screen up, which gives 0.
		return game.getScreen() instanceof Chooser ? Truck.truckChoice : 0;
	}

	@Test
	public void truckOneLeadsToTheChooserAndARaceInTruckOne() throws Exception {
		assertEquals(1, choose(100, 60));
		// tile 1
		touch(80, 80);
		assertEquals(1, MyLolGame.levelNum);
		assertEquals("car1.png", MyLolGame.h.mImage);
		assertEquals("head1.png", Truck.head.mImage);
	}

	@Test
	public void lockedTrucksOpenAsTheSavedValuesAllow() throws Exception {
		// the quarters: top-left 1, top-right 2, bottom-left 3, bottom-right 4
		int[][] quarters = { { 100, 60 }, { 360, 60 }, { 100, 260 }, { 360, 260 } };
		// Row i of open is what each quarter gives for row i of saved, which holds an unlocked
		// level and a shared value. With 16 and 9, trucks 1 to 3 open and truck 4 stays shut.
		int[][] open = { { 1, 0, 0, 0 }, { 1, 2, 3, 0 }, { 1, 2, 3, 4 } };
		int[][] saved = { { 1, 0 }, { 16, 9 }, { 31, 9 } };
		for (int i = 0; i < 3; i++) {
			int unlocked = saved[i][0], shared = saved[i][1];
			onApp(() -> Score.saved().putInteger("unlocked", unlocked).putInteger("shared", shared));
			for (int t = 0; t < 4; t++)
				assertEquals(open[i][t], choose(quarters[t][0], quarters[t][1]));
		}
		// only the touch on the share prompt asked to share
		assertEquals(Arrays.asList(1), requests);
	}

	@Test
	public void chooserPagesLocksTilesAndGoesBack() throws Exception {
		onApp(() -> {
			Score.saved().putInteger("unlocked", 17);
			game.doChooser();
		});
		Chooser chooser = (Chooser) game.getScreen();
		// right arrow, then the locked tile 18
		touch(460, 160);
		// Page two starts at level 16 and tiles sit 80 pixels apart. So x 160 is level 17, and x
		// 240 is level 18, past the 17 unlocked.
		assertEquals("16", chooser.mControls.get(1).mText.get());
		touch(240, 80);
		assertSame(chooser, game.getScreen());
		// left arrow
		touch(20, 160);
		assertEquals("1", chooser.mControls.get(1).mText.get());
		touch(20, 15);
		assertEquals(0, MyLolGame.levelNum);
		onApp(() -> game.doChooser());
		touch(460, 160);
		touch(160, 80);
		assertEquals(17, MyLolGame.levelNum);
	}
}
