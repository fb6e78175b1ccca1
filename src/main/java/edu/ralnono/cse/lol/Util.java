package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Timer;

public class Util {
	// 0 to max-1
	public static int getRandom(int max) {
		return MathUtils.random(max - 1);
	}

	// runs the action on the game's thread after that many seconds
	static void later(float seconds, final Runnable action) {
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				action.run();
			}
		}, seconds);
	}
}
