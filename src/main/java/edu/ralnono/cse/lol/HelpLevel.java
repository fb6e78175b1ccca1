package edu.ralnono.cse.lol;

import com.solmenex.simpleRace.MyLolGame;

// A help scene of pictures; scene 1 is the truck choice, a truck to each quarter of the screen
public class HelpLevel extends LolScreen {
	static HelpLevel sCurrent;

	public static void configure(int red, int green, int blue) {
		sCurrent = new HelpLevel();
		sCurrent.mColor.set(red / 255f, green / 255f, blue / 255f, 1);
	}

	public static void drawPicture(int x, int y, int width, int height, String imgName) {
		sCurrent.mControls.add(new Controls(x, y, width, height, imgName));
	}

	// 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right
	int quarter(float x, float y) {
		return (x < mHud.viewportWidth / 2 ? 1 : 2) + (y < mHud.viewportHeight / 2 ? 2 : 0);
	}

	// the truck under the touch is chosen unless a prompt lies over it; the share prompt asks to share
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		float up = mHud.viewportHeight - y;
		int truck = quarter(x, up);
		boolean locked = false;
		for (Controls prompt : mControls.subList(1, mControls.size())) {
			if (prompt.contains(x, up) && prompt.mImage.equals("share2unlock.png"))
				MyLolGame.shareClicked();
			locked |= quarter(prompt.mX + prompt.mWidth / 2, prompt.mY + prompt.mHeight / 2) == truck;
		}
		if (!locked) {
			Truck.truckChoice = truck;
			Lol.sGame.doChooser();
		}
		return true;
	}
}
