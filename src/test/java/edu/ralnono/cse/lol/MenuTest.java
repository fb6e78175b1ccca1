/*
 * Checks the splash screen and then the menu at level 0. It covers the menu's buttons and its
 * randomly chosen truck, and what each button touch sends to the platform or does to the music and
 * the app.
 */
package edu.ralnono.cse.lol;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.solmenex.simpleRace.MyLolGame;

public class MenuTest extends GameTest {
	@Test
	public void splashShowsItsPictureAndMusicThenTheMenu() throws Exception {
		// as create() does, but for the batch that needs a display
		onApp(() -> {
			// Sets the splash picture and music before the screen is built, since its constructor
			// reads the picture and show() starts the music.
			game.configureSplash();
			game.setScreen(new Splash());
		});
		assertEquals("studyhallSplash.jpg", ((Splash) game.getScreen()).mControls.get(0).mImage);
		assertSame(Media.getMusic("yoshiMusic.mp3"), Splash.sMusic);
		assertTrue(Splash.mMusicPlaying);
		// The menu replaces the splash on a timer, so the test sleeps and then lets the game
		// thread run its pending work.
		waitFor(3.5f);
		assertSame(Level.sCurrent, game.getScreen());
		assertEquals(0, MyLolGame.levelNum);
	}

	@Test
	public void menuHasItsButtonsAndARandomTruckThatComesToRestOnTheFloor() throws Exception {
		HashSet<Integer> trucks = new HashSet<Integer>();
		// Loads the menu forty times. If the four trucks are equally likely, the chance that one
		// never appears is about 4 × 0.75^40, near 4 in 100,000.
		for (int i = 0; i < 40; i++) {
			onApp(() -> game.doPlayLevel(0));
			trucks.add(Truck.truckChoice);
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3, 4)), trucks);
		for (String img : new String[] { "title.png", "play.png", "quit.png", "share.png", "moreGames.png", "rate.png",
				"noAds.png", "musicNote.png", "car" + Truck.truckChoice + ".png" })
			assertNotNull(img, sprite(img));
		// 300 frames are five seconds of play. If one more second moves y by under 0.1, the truck
		// has settled.
		step(300);
		Vector2 p = Truck.truck.mBody.getPosition().cpy();
		assertTrue(p.toString(), p.x > 0 && p.x < 12 && p.y > 5 && p.y < 10);
		step(60);
		assertEquals(p.y, Truck.truck.mBody.getPosition().y, 0.1);
	}

	@Test
	public void shareMoreRateNoAdsAndMusicReachThePlatform() throws Exception {
		onApp(() -> {
			game.configureSplash();
			game.doPlayLevel(0);
		});
		String[] buttons = { "share.png", "moreGames.png", "rate.png", "noAds.png", "musicNote.png" };
		for (int i = 0; i < 5; i++) {
			// The music restarts before each touch, so each button's effect on it is seen on its
			// own.
			onApp(Splash::playMusic);
			Vector2 p = sprite(buttons[i]).mBody.getPosition();
			touchWorld(p.x, p.y);
			assertEquals(Arrays.asList(1, 2, 3, 4, 5).subList(0, i + 1), requests);
			// share, more games and rate pause the music
			assertEquals(i > 2, Splash.mMusicPlaying);
		}
	}

	@Test
	public void playShowsTheLoadingImageAsksForAnAdThenTheTruckChoice() throws Exception {
		onApp(() -> {
			game.configureSplash();
			game.doPlayLevel(0);
		});
		// This is the play button's world point. The loading image shows at once and is gone once
		// the one-second delay has brought up the truck choice.
		touchWorld(6, 19);
		assertTrue(Level.sCurrent.mControls.contains(Controls.loadingImage));
		assertEquals("loading.png", Controls.loadingImage.mImage);
		waitFor(1.5f);
		assertFalse(Level.sCurrent.mControls.contains(Controls.loadingImage));
		assertEquals(Arrays.asList(0), requests);
		String[] shown = ((HelpLevel) game.getScreen()).mControls.stream().map(c -> c.mImage).toArray(String[]::new);
		assertArrayEquals(new String[] { "truckChoice.jpg", "share2unlock.png", "beat10.png", "beat20.png" }, shown);
	}

	@Test
	public void quitStopsTheMusicAndCloses() throws Exception {
		onApp(() -> {
			game.configureSplash();
			game.doPlayLevel(0);
			Splash.playMusic();
		});
		touchWorld(25.5f, 6.5f);
		// Gives the app time to close, which the listener's dispose records in closed.
		Thread.sleep(500);
		assertFalse(Splash.mMusicPlaying);
		assertTrue(closed);
	}
}
