/*
 * Configures a car-racing game on the Lol framework: it registers every image and sound by name,
 * shows a splash screen, and three seconds later loads level 0, which is the menu. Each time a
 * level is loaded, configureLevel first resets the many static flags that this class shares with
 * the framework's Level, Hero, Score, Controls and Physics classes, and then builds either the
 * menu (makeMenu) or a race (addObstacles). The truck chosen at random on the menu is kept in
 * Truck.truckChoice, so the race gives the player the same head image. Menu buttons are touch
 * triggers whose ids onTouchTrigger maps to platform requests through the static request handler,
 * which the constructor must set before any ad helper runs.
 */
package com.solmenex.simpleRace;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Timer;

import edu.ralnono.cse.lol.Background;
import edu.ralnono.cse.lol.ChooserConfiguration;
import edu.ralnono.cse.lol.Controls;
import edu.ralnono.cse.lol.Destination;
import edu.ralnono.cse.lol.Enemy;
import edu.ralnono.cse.lol.Goodie;
import edu.ralnono.cse.lol.HelpLevel;
import edu.ralnono.cse.lol.Hero;
import edu.ralnono.cse.lol.Level;
import edu.ralnono.cse.lol.Lol;
import edu.ralnono.cse.lol.LolConfiguration;
import edu.ralnono.cse.lol.Media;
import edu.ralnono.cse.lol.Obstacle;
import edu.ralnono.cse.lol.PauseScene;
import edu.ralnono.cse.lol.Physics;
import edu.ralnono.cse.lol.PhysicsSprite;
import edu.ralnono.cse.lol.PostScene;
import edu.ralnono.cse.lol.Projectile;
import edu.ralnono.cse.lol.Score;
import edu.ralnono.cse.lol.Splash;
import edu.ralnono.cse.lol.Svg;
import edu.ralnono.cse.lol.Truck;
import edu.ralnono.cse.lol.Util;

public class MyLolGame extends Lol implements ApplicationListener {
	//check if platform is android or ios before compiling
	public static boolean isAndroid = true;
	/**
	 * Set to true by the splash timer just before it loads the menu level.
	 */
	public static boolean pastSplashScreen = false;
	/**
	 * Copied from configureLevel's argument; addObstacles reads it to pick the road file and
	 * rateIncrease.
	 */
	public static int levelNum = 1;
	public static float endPoint = 0;
	public static boolean soundOn = true;
	public static int levelLength = 1400;

	// handler for ad, share and store requests on the platform side
	public static IActivityRequestHandler myRequestHandler;
	public static Sound idle;

	/**
	 * Reset to false by configureLevel and set to true one second after endTimer runs.
	 */
	public static boolean endPauseDone = false;
	
	public static int player1score = 0;
	public static int player2score = 0;
	public static boolean crashed = false;
	public static boolean inCloud = false;
	public static boolean hitShark = false;
	public static boolean hitShark2 = false;
	public static boolean adJustShown = false;
	/**
	 * Millisecond timestamp that delayAd compares against the clock, with a margin of 59 or 60
	 * seconds.
	 */
	public static long adTime = 0;
	public static int timeAdjust = 0;
	public static boolean exitClicked = false;
	/**
	 * Assigned by makeMenu; share, moreGames, rate and noAds are assigned only when isAndroid is
	 * true.
	 */
	public static Obstacle title, play, quit, share, music, noAds, moreGames, rate;
	public static boolean onMenu = true;
	public static boolean milker1dead = false;
	public static boolean milker2dead = false;
	public static boolean player1scored = true;
	/**
	 * h is the player's truck and h2 to h4 are the three opponents; all four are reassigned each
	 * time addObstacles builds a race.
	 */
	public static Hero h, h2, h3, h4;
	public int lastTeat = 1;
	/**
	 * Forwards code 10 to the handler, so the constructor must have run first.
	 */
	public static void houseAd(){
		myRequestHandler.showAds(10);
	}
	// game constructor, needed to pass the ad request properly
	public MyLolGame(IActivityRequestHandler myRequestHandler) {
		// Stored statically so that static helpers and timer tasks, which have no instance, can
		// reach the handler.
		MyLolGame.myRequestHandler = myRequestHandler;
	}

	//called automatically to inform lol to load each resource image
	@Override
	public void nameResources() {
		//menu resources
		Media.registerImage("title.png");
		Media.registerImage("play.png");
		Media.registerImage("quit.png");
		Media.registerImage("share.png");
		Media.registerImage("moreGames.png");
		Media.registerImage("rate.png");
		Media.registerImage("musicNote.png");	
		Media.registerImage("noAds.png");
		Media.registerImage("beat5.png");
		Media.registerImage("beat10.png");
		Media.registerImage("beat20.png");
		Media.registerImage("share2unlock.png");			
		Media.registerImage("x.png");

		//level choice menu resources
		Media.registerImage("leftarrow.png");
		Media.registerImage("rightarrow.png");
		Media.registerImage("backarrow.png");
		Media.registerImage("leveltile.png");
		Media.registerImage("car1.png");
		Media.registerImage("car2.png");
		Media.registerImage("car3.png");
		Media.registerImage("car4.png");
		Media.registerImage("wheel.png");
		Media.registerImage("gas.png");
		Media.registerImage("brake.png");
		Media.registerImage("flag.png");
		Media.registerImage("head1.png");
		Media.registerImage("head2.png");
		Media.registerImage("head3.png");
		Media.registerImage("head4.png");
		Media.registerImage("loading.png");
		Media.registerImage("studyhallSplash.jpg");
		Media.registerImage("truckChoice.jpg");
		Media.registerImage("white.png");

		//sound resources
		Media.registerSound("ufoSound.mp3");
		Media.registerSound("ding.mp3");
		Media.registerSound("cheer.mp3");
		Media.registerSound("idle.mp3");
		Media.registerSound("rev.mp3");

		//music resources
		Media.registerMusic("yoshiMusic.mp3", true);

	}

	// called to configure your splash screen
	@Override
	public void configureSplash() {
		// These background and music names match the ones registered in nameResources.
		Splash.setBackground("studyhallSplash.jpg");
		Splash.setMusic("yoshiMusic.mp3");	
		if (Score.readAdFree() == 23) {
			myRequestHandler.showAds(7);
		}
		splashTimer();
	}


	//changes level to menu after 3 seconds so the splash screen has time to display
	public static void splashTimer(){
		Timer.schedule(new Timer.Task(){
			@Override
			public void run() {
				// Clears every pending task on the shared Timer instance before loading the menu,
				// so tasks still queued from delayAd or the other timers are dropped.
				Timer.instance().clear();
				pastSplashScreen = true;
				// Level 0 is the menu, as configureLevel's branch shows.
				sGame.doPlayLevel(0);
			}
		}, 3);
	}

	/**
	 * Builds the menu scene: a floor and two tall walls hold a randomly headed truck, and each
	 * button is a touch trigger with an id from 1 to 7 that onTouchTrigger handles.
	 */
	public void makeMenu(){
		exitClicked = false;

		// Stops the engine sounds that a race may have left looping, so returning to the menu
		// silences them.
		Media.getSound("idle.mp3").stop();
		Media.getSound("rev.mp3").stop();

		Level.initialX = 6;
		Level.initialY = 16;
		Level.mGameCam.zoom = 1;
		Background.setColor(255, 255, 255);
		// The floor spans x -5 to 16, the left wall x -5 to 0 and the right wall x 12 to 17, so
		// the 12-wide truck spawned at x 0 fits exactly between the walls.
		Obstacle.makeAsBox(-5, 0, 21, 5, "").setPhysics(1.5f, 0.25f, 0.9f);
		Obstacle.makeAsBox(-5, -20, 5, 100, "").setPhysics(1.5f, 0, 0);
		Obstacle.makeAsBox(12, -20, 5, 100, "").setPhysics(1.5f, 0, 0);

		title = Obstacle.makeAsBox(-15, 24, 40, 6, "title.png");
		title.setPhysics(0,0,0);
		title.setPassThrough(7);
		title.setPassThrough2(7);
		play = Obstacle.makeAsBox(0, 16, 12, 6, "play.png");
		// make the button a touch trigger
		play.setTouchTrigger(1, 0, 0, 0, 0, false);		
		play.setPhysics(0,0,0);
		play.setPassThrough(7);
		play.setPassThrough2(7);

		quit = Obstacle.makeAsBox(21.5f, 4.5f, 8, 4, "quit.png");
		quit.setTouchTrigger(2, 0, 0, 0, 0, false);		
		quit.setPhysics(0,0,0);
		quit.setPassThrough(39);
		quit.setPassThrough2(39);
		// The share, more-games, rate and no-ads buttons exist only on Android; quit and music are
		// always built.
		if (isAndroid) {
			share = Obstacle.makeAsBox(21.5f, 17.5f, 8, 4, "share.png");

			share.setTouchTrigger(3, 0, 0, 0, 0, false);
			share.setPhysics(0,0,0);
			share.setPassThrough(39);
			share.setPassThrough2(39);
			moreGames = Obstacle.makeAsBox(-17, 14, 8, 8, "moreGames.png");
			moreGames.setTouchTrigger(4, 0, 0, 0, 0, false);
			moreGames.setPhysics(0,0,0);
			moreGames.setPassThrough(39);
			moreGames.setPassThrough2(39);

			rate = Obstacle.makeAsBox(21.5f, 11f, 8, 4, "rate.png");
			rate.setTouchTrigger(5, 0, 0, 0, 0, false);
			rate.setPhysics(0,0,0);
			rate.setPassThrough(39);
			rate.setPassThrough2(39);

			noAds = Obstacle.makeAsBox(-17, 6, 8, 6, "noAds.png");
			noAds.setTouchTrigger(6, 0, 0, 0, 0, false);
			noAds.setPhysics(0,0,0);
			noAds.setPassThrough(39);
			noAds.setPassThrough2(39);
		}
		music = Obstacle.makeAsBox(26f, 28f, 4, 4, "musicNote.png");
		music.setTouchTrigger(7, 0, 0, 0, 0, false);
		music.setPhysics(0,0,0);
		music.setPassThrough(39);
		music.setPassThrough2(39);

		// The stored choice decides the player's head image here and in addObstacles; any value
		// other than 1, 2 or 3 falls through to head4.
		Truck.truckChoice = Util.getRandom(4)+1;

		if (Truck.truckChoice == 1) {
			Truck.make(0, Level.initialY, 12, 4.5f, "head1.png", true);}
		else if (Truck.truckChoice == 2) {
			Truck.make(0, Level.initialY, 12, 4.5f, "head2.png", true);}
		else if (Truck.truckChoice == 3) {
			Truck.make(0, Level.initialY, 12, 4.5f, "head3.png", true);
		} 
		else {
			Truck.make(0, Level.initialY, 12, 4.5f, "head4.png", true);
		}


	}
	/**
	 * Builds a race: it sets the camera and post-scene images, imports a road drawing chosen by
	 * levelNum, places the player and three opponents, adds the controls and starts the idle
	 * engine loop.
	 */
	public void addObstacles(int whichLevel) {		
		Level.initialX = 0;
		Level.initialY = -6.2f;
		Level.mGameCam.zoom = 0.75f;
		// In multiplayer mode both cameras zoom to 1.3 instead of 0.75.
		if (Level.multiPlayer) {
			Level.mGameCam.zoom = 1.3f;
			Level.mGameCam2.zoom = 1.3f;
		}
		Background.setColor(255, 255, 255);
		PostScene.addWinImage("white.png", 0, 0, 480, 320);
		PostScene.addLoseImage("white.png", 0, 0, 480, 320);
		PostScene.addWinImage("backarrow.png", 0, 290, 40, 30);
		PostScene.addLoseImage("backarrow.png", 0, 290, 40, 30);
		// Levels fall into bands with their own import parameters and rateIncrease; for example,
		// level 4 loads road4.svg with 3.5 and a rate of 0.007, level 60 loads road10.svg with a
		// rate of 0.03, and level 95 loads road45.svg with 12 and 9 and a rate of 0.04.
		if (levelNum < 3) {
			Svg.importLineDrawing("road" + levelNum + ".svg", 1, 0, 0.75f, 5, 3, -15, -10);

			Level.rateIncrease = 0.005f;
		}else if (levelNum < 5) {
			Svg.importLineDrawing("road" + levelNum + ".svg", 1, 0, 0.75f, 5, 3.5f, -15, -10);

			Level.rateIncrease = 0.007f;
		}else if (levelNum < 11) {
			Svg.importLineDrawing("road" + levelNum + ".svg", 1, 0, 0.75f, 5, 4, -15, -10);

			Level.rateIncrease = 0.0085f;
		} else if (levelNum < 38) {
			Svg.importLineDrawing("road" + levelNum + ".svg", 1, 0, 0.75f, 5, 4.5f, -15, -10);

			Level.rateIncrease = 0.01f;
		} 
		else if (levelNum < 51) {
			Svg.importLineDrawing("road" + levelNum + ".svg", 1, 0, 0.75f, 12, 8.5f, -15, -10);
			Level.rateIncrease = 0.02f;
		}

		else if (levelNum < 88) {
			// Levels from 51 upward reuse the earlier road files by subtracting 50 from the level
			// number.
			Svg.importLineDrawing("road" + (levelNum - 50) + ".svg", 1, 0, 0.75f, 5, 5.5f, -15, -10);
			Level.rateIncrease = 0.03f;
		}
		else {
			Svg.importLineDrawing("road" + (levelNum - 50) + ".svg", 1, 0, 0.75f, 12, 9, -15, -10);
			Level.rateIncrease = 0.04f;
		}		
		


		Obstacle.makeAsBox(-15, -20, 5, 100, "x.png").setPhysics(1.5f, 0.25f, 0.9f);


		// Resets the race place and the opponents' finished flags before the new trucks are made.
		Hero.racePlace = 1;
		Hero.o1finished = false;
		Hero.o2finished = false;
		Hero.o3finished = false;

		// Each branch gives the player the head that matches the menu truck and gives the
		// opponents the other three, placed at x 10, 20 and 30 ahead of the player at x 0; for
		// example, choice 3 makes the player head3 and the opponents head4, head2 and head1.
		if (Truck.truckChoice == 1) {
			h2 = Truck.make(10, Level.initialY, 8, 3, "head2.png", false);
			h2.setInfoText("opponent1");
			h3 = Truck.make(20, Level.initialY, 8, 3, "head3.png", false);
			h3.setInfoText("opponent2");
			h4 = Truck.make(30, Level.initialY, 8, 3, "head4.png", false);
			h4.setInfoText("opponent3");
			h = Truck.make(0, Level.initialY, 8, 3, "head1.png", true);
			h.setInfoText("player");
			h.setCameraOffset(10.5f, 0);
			Level.setCameraChase(h);
			// The jump button covers the right half of the 480-wide screen and the crawl button
			// the left half, both acting on h.
			Controls.addJumpButton(240, 0, 240, 250, "", h);
			Controls.addCrawlButton(0, 0, 240, 250, "", h);
			Level.setOpponent1(h2);
			Level.setOpponent2(h3);
			Level.setOpponent3(h4);
		}
		else if (Truck.truckChoice == 2) {
			h2 = Truck.make(10, Level.initialY, 8, 3, "head1.png", false);
			h2.setInfoText("opponent1");
			h3 = Truck.make(20, Level.initialY, 8, 3, "head3.png", false);
			h3.setInfoText("opponent2");
			h4 = Truck.make(30, Level.initialY, 8, 3, "head4.png", false);
			h4.setInfoText("opponent3");
			h = Truck.make(0, Level.initialY, 8, 3, "head2.png", true);
			h.setInfoText("player");
			h.setCameraOffset(10.5f, 0);
			Level.setCameraChase(h);
			Controls.addJumpButton(240, 0, 240, 250, "", h);
			Controls.addCrawlButton(0, 0, 240, 250, "", h);
			Level.setOpponent1(h2);
			Level.setOpponent2(h3);
			Level.setOpponent3(h4);
		}
		else if (Truck.truckChoice == 3) {
			h2 = Truck.make(10, Level.initialY, 8, 3, "head4.png", false);
			h2.setInfoText("opponent1");
			h3 = Truck.make(20, Level.initialY, 8, 3, "head2.png", false);
			h3.setInfoText("opponent2");
			h4 = Truck.make(30, Level.initialY, 8, 3, "head1.png", false);
			h4.setInfoText("opponent3");
			h = Truck.make(0, Level.initialY, 8, 3, "head3.png", true);
			h.setInfoText("player");
			h.setCameraOffset(10.5f, 0);
			Level.setCameraChase(h);
			Controls.addJumpButton(240, 0, 240, 250, "", h);
			Controls.addCrawlButton(0, 0, 240, 250, "", h);
			Level.setOpponent1(h2);
			Level.setOpponent2(h3);
			Level.setOpponent3(h4);
		}
		else{
			h2 = Truck.make(10, Level.initialY, 8, 3, "head2.png", false);
			h2.setInfoText("opponent1");
			h3 = Truck.make(20, Level.initialY, 8, 3, "head1.png", false);
			h3.setInfoText("opponent2");
			h4 = Truck.make(30, Level.initialY, 8, 3, "head3.png", false);
			h4.setInfoText("opponent3");
			h = Truck.make(0, Level.initialY, 8, 3, "head4.png", true);
			h.setInfoText("player");
			h.setCameraOffset(10.5f, 0);
			Level.setCameraChase(h);
			Controls.addJumpButton(240, 0, 240, 250, "", h);
			Controls.addCrawlButton(0, 0, 240, 250, "", h);
			Level.setOpponent1(h2);
			Level.setOpponent2(h3);
			Level.setOpponent3(h4);
		}



		// Gas and brake are plain images; the 100 by 100 buttons added next overlap the
		// half-screen buttons from the branch above and act on the same hero.
		Controls.addImage(420, 0, 60, 60, "gas.png");
		Controls.addImage(0, 0, 60, 60, "brake.png");

		Controls.addJumpButton(380, 0, 100, 100, "", h);
		Controls.addCrawlButton(0, 0, 100, 100, "", h);

		Controls.addPauseButton(440, 290, 40, 30, "backarrow.png");
		Controls.addPositionIndicator(2, 300, "Halogen.ttf", 0, 0, 0, 25);

		// Marks the race as running and loops the idle sound at quarter volume; makeMenu stops it
		// again.
		Level.isRacing = true;
		Media.getSound("idle.mp3").loop(0.25f);

	}

	/**
	 * Level 0 forces single-player mode and builds the menu, while any other level requests an ad
	 * unless the stored ad-free value is 23, then builds a race; the long reset list below is
	 * needed because these static fields keep their values from one level to the next.
	 */
	@Override public void configureLevel(int whichLevel) {
		levelNum = whichLevel;
		if (whichLevel != 0){
			if (Score.readAdFree() != 23) {
				myRequestHandler.showAds(7);
			}
		}
		if (whichLevel == 0){
			Level.multiPlayer = false;	
		}
		// Empties the sprite list before anything for the new level is created.
		Level.mSprites.clear();
		Score.mGoodiesCollected[0] = 0;
		Score.mGoodiesCollected[1] = 0;
		Hero.racePlace = 1;
		Hero.playerFinished = false;
		Level.flipTimer = 0;
		Truck.runMotor = false;
		Score.checkpointMissed = false;		
		Controls.isChasing = false;
		Physics.riderKilled = false;
		Controls.isSpraying = false;
		Controls.restartLevel = false;
		PostScene.goToMenu = false;

		milker1dead = false;
		milker2dead = false;
		endPauseDone = false;
		Level.scoreOK = true;
		player1scored = true;
		Level.player1dead = false;
		Level.player2dead = false;
		Level.timerStarted = false;
		hitShark = false;
		hitShark2 = false;
		inCloud = false;
		Level.scribbleTime = false;
		Level.isRacing = false;
		Level.crashPlayed = false;
		crashed = false;
		Level.wheel1speed = 0;
		Level.wheel1speedPrev = 0;
		Level.stopped = 0;
		Score.mGameOver = false;
		Level.scribDown = false;
		
		// The first argument grows with the level: level 0 gives 400 and level 9 gives 4000.
		Level.configure((whichLevel+1)*400, 100);
		Physics.configure(0, -15);

		// These starting values are overwritten by makeMenu or addObstacles, which set their own
		// position and zoom.
		Level.initialX = 300;
		Level.initialY = 0;
		Level.mGameCam.zoom = 8;
		PostScene.setWinSound("cheer.mp3");
		if (whichLevel == 0){
			makeMenu();
		}
		else {
			addObstacles(whichLevel);
		}



	}
	/**
	 * Ends the current level with false 1.5 seconds after it is called.
	 */
	public static void sprayTimer(){
		Timer.schedule(new Timer.Task(){

			@Override
			public void run() {
				Score.endLevel(false);
			}

		}, 1.5f);					
	}
	/**
	 * Sets endPauseDone one second after the call; configureLevel clears it again for the next
	 * level.
	 */
	public static void endTimer(){
		Timer.schedule(new Timer.Task(){

			@Override
			public void run() {
				endPauseDone = true;
			}

		}, 1);					
	}

	/**
	 * Scene 1 draws the truck-choice picture with lock badges chosen from stored progress; for
	 * example, an unlocked value of 10 shows both beat10 and beat20, 20 shows only beat20, and 31
	 * or more shows neither.
	 */
	@Override public void configureHelpScene(int whichScene) {
		if (whichScene == 1) {
			HelpLevel.configure(0,0, 0);			
			HelpLevel.drawPicture(0, 0, 480, 320, "truckChoice.jpg");
			// The share badge shows on Android unless the stored shared value is 9; on other
			// platforms the beat5 badge shows while the unlocked value is below 6.
			if ((Score.readShared() != 9) && isAndroid) {
				HelpLevel.drawPicture(245, 185, 220, 80, "share2unlock.png");
			}
			else if (!isAndroid && Score.readUnlocked() < 6)
				HelpLevel.drawPicture(245, 190, 220, 80, "beat5.png");

			if (Score.readUnlocked() < 16) {
				HelpLevel.drawPicture(15, 70, 220, 80, "beat10.png");
			}

			if (Score.readUnlocked() < 31){
				HelpLevel.drawPicture(245, 70, 220, 80 ,"beat20.png");
			}

		}
		else {
			HelpLevel.configure(0, 0, 0);
			HelpLevel.drawPicture(0, 0, 480, 320, "directions.jpg");
		}



	}

	@Override
	public void onHeroCollideTrigger(int id, int whichLevel, Obstacle obstacle,
			Hero hero) {

	}

	// call this to show an ad after a short delay, with a loading image
	// if at least about a minute has passed since the last ad
	public static void delayAd() {
		// adJustShown is set before any check, so it is true even when no ad follows.
		long now = System.currentTimeMillis();
		adJustShown = true;
		if (Score.readAdFree() != 23) {
			// The loading image appears only after 59 seconds, while the delayed task waits for
			// 60; for example, with adTime at 100000 and a call at 160000, the image shows and the
			// request is made about one second later at 161000.
			if (now > (adTime+59000)) {
				Controls.addLoadingImage(62,  71,  356,  178, "loading.png");
			}
		}

		Timer.schedule(new Timer.Task(){
			@Override
			public void run() {	
				long now = System.currentTimeMillis();
				if (Score.readAdFree() != 23) {
					// Removes the loading image only if the Controls field holds one.
					if (Controls.loadingImage != null) 
						Level.sCurrent.mControls.remove(Controls.loadingImage);
					if (now > adTime+60000)
						myRequestHandler.showAds(0);
				}
			}
		}, 1);


	}

	/**
	 * Acts only on the menu level; the ids match those given to setTouchTrigger in makeMenu.
	 */
	@Override public void onTouchTrigger(int id, int whichLevel, PhysicsSprite entity) {
		if(whichLevel == 0){
			if (id == 1){
				onMenu = false;
				// Calls Splash.delayAd, not this class's delayAd, then starts music only when the
				// user has not set their own music preference and music is not already playing.
				Splash.delayAd();
				if (!Splash.userMusic)
					if (!Splash.mMusicPlaying) {
						Splash.playMusic();
					}

			}
			else if (id == 2){
				// Music is stopped before quitting the game.
				Splash.stopMusic();

				Lol.sGame.doQuit();
			}
			else if (id == 3){
				// The share, more-games and rate buttons pause music around their handler request;
				// the no-ads and music buttons only forward their codes.
				myRequestHandler.showAds(1);
				Splash.pauseMusic();
			}
			else if (id == 4){
				Splash.pauseMusic();
				myRequestHandler.showAds(2);
			}
			else if (id == 5){
				Splash.pauseMusic();
				myRequestHandler.showAds(3);
			} 
			else if (id == 6) {
				myRequestHandler.showAds(4);
			}
			else if (id == 7) {
				myRequestHandler.showAds(5);
			}
		}
	}
	/**
	 * Shows the banner only on Android and only when the stored ad-free value is not 23.
	 */
	public static void showBannerAd() {
		if (Score.readAdFree() != 23)
			if (isAndroid) myRequestHandler.showAds(8);
	}
	public static void shareClicked() {
		myRequestHandler.showAds(1);
	}
	public static void showRateAsk() {
		myRequestHandler.showAds(9);
	}
	@Override
	public void onTimerTrigger(int id, int whichLevel) {
		// Level 62 runs a chain: timer 0 schedules timer 1 after 3 seconds and timer 1 schedules
		// timer 2, and each step shows pause text and adds new sprites.
		if(whichLevel == 62){
			if (id == 0){
				PauseScene.addText("Ooh... a draggable enemy", 255, 255, 0, "Halogen.ttf", 12);
				PauseScene.show();

				Enemy e3 = Enemy.makeAsCircle(35, 25, 2, 2, "redball.png");
				e3.setPhysics(1, 0.3f, 0.6f);
				e3.setCanDrag(true);
				Level.setTimerTrigger(1, 3);
			}
			else if (id == 1){
				PauseScene.reset();
				PauseScene.addText("Touch the enemy and it will go away", 255, 0, 255, "Halogen.ttf", 12);
				PauseScene.show();
				Enemy e4 = Enemy.makeAsCircle(35, 5, 2, 2, "redball.png");
				e4.setPhysics(1, 0.3f, 0.6f);
				e4.setDisappearOnTouch();
				Level.setTimerTrigger(2, 3);
			}
			else if (id == 2){
				PauseScene.addText("Now you can see the rest of the level", 255, 255, 0, "Halogen.ttf", 12);
				PauseScene.show();
				Destination.makeAsCircle(29, 6, 2, 2, "mustardball.png").addVelocity(-0.5f, -1, false);
				Enemy e5 = Enemy.makeAsCircle(35, 15, 2, 2, "redball.png");
				e5.setPhysics(1, 0.3f, 0.6f);
				e5.addVelocity(4, 4, false);
				Goodie.makeAsCircle(10, 10, 2, 2, "blueball.png").addVelocity(5, 5, false);

			}
		}
	}
	@Override
	public void onEnemyTimerTrigger(int id, int whichLevel, Enemy enemy) {
		Controls.addVectorThrow(enemy);
		// Re-arms itself with id 2; because 3/whichLevel is integer division, level 1 waits 6.5
		// seconds, levels 2 and 3 wait 4.5, and level 4 and above wait 3.5.
		Level.setEnemyTimerTrigger(2, 3.5f+3/whichLevel, enemy);
	}

	@Override
	public void onEnemyDefeatTrigger(int id, int whichLevel, Enemy enemy) {
		// Defeating an enemy on level 65 shows a message and drops a goodie at a random spot.
		if(whichLevel == 65){
			PauseScene.reset();
			PauseScene.addText("good job, here's a prize", 88, 226, 160, "Halogen.ttf", 16);
			PauseScene.show();

			Goodie.makeAsCircle(Util.getRandom(46), Util.getRandom(30), 2, 2, "blueball.png");

		}
	}

	@Override
	public void onEnemyCollideTrigger(int id, int whichLevel, Obstacle obstacle,
			Enemy enemy) {

		// Levels 56 and 65 decide whether an enemy is defeated from its info text and the
		// obstacle's trigger id.
		if (whichLevel == 56){
			if(enemy.getInfoText() == "small" && id == 1){
				enemy.defeat(true);
			}
			if (enemy.getInfoText() == "big"){
				enemy.defeat(true);
				if (id == 14){
					obstacle.remove(true);
				}
			}
		}
		else if (whichLevel == 65){
			if(enemy.getInfoText() == "weak"){
				enemy.defeat(true);
			}
		}
	}

	@Override
	public void onProjectileCollideTrigger(int id, int whichLevel,
			Obstacle obstacle, Projectile projectile) {
		// On level 47 a projectile is removed when it hits any trigger obstacle except id 7.
		if(whichLevel == 47){
			if (id != 7)
				projectile.remove(true);
		}

	}

	@Override
	public void levelCompleteTrigger(int whichLevel, boolean win) {


	}

	@Override
	public void onControlPressTrigger(int id, int whichLevel) {
		// On level 79 the control with id 747 shows the current score in the pause scene.
		if(whichLevel == 79){
			if (id == 747){
				PauseScene.addText("Current score " + Score.getGoodiesCollected1(), 255, 255, 255, "Halogen.ttf", 20);
				PauseScene.show();
			}
		}
	}

	@Override
	public void onStrengthChangeTrigger(int whichLevel, Hero h) {
		if(whichLevel == 55){

			// The image index is the strength minus one, so strength 1 selects frame 0.
			h.setImage("colorstar.png", h.getStrength()-1);
		}
	}

	// This is required... do not alter (other than import paths)
	@Override
	public LolConfiguration lolConfig() {
		return new LolConfig();
	}

	// This is required... do not alter (other than import paths)
	@Override
	public ChooserConfiguration chooserConfig() {
		return new ChooserConfig();
	}
}
