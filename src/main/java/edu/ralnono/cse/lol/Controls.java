package edu.ralnono.cse.lol;

import java.util.function.Supplier;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.utils.Align;

// A screen-fixed picture, button or text, in screen pixels with y up from the bottom
public class Controls {
	public static boolean isChasing = false;
	public static boolean isSpraying = false;
	public static boolean restartLevel = false;
	public static Controls loadingImage;
	static final String[] PLACES = { "1st", "2nd", "3rd", "4th" };

	float mX, mY, mWidth, mHeight;
	String mImage;
	// run when a finger goes down on the control and when it lifts; null for a picture
	Runnable mPress, mRelease;
	// a text control writes this in its font, size and colour
	Supplier<String> mText;
	String mFont;
	int mSize;
	Color mColor;

	Controls(float x, float y, float width, float height, String imgName) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
		mImage = imgName;
	}

	// a width of 0 writes from x, any other centres the text in it
	static Controls text(float x, float y, float width, Supplier<String> text, String fontName, int red, int green,
			int blue, int size) {
		Controls c = new Controls(x, y, width, 0, "");
		c.mText = text;
		c.mFont = fontName;
		c.mSize = size;
		c.mColor = new Color(red / 255f, green / 255f, blue / 255f, 1);
		return c;
	}

	static Controls add(Controls c) {
		Level.sCurrent.mControls.add(c);
		return c;
	}

	static Controls button(float x, float y, float width, float height, String imgName, Runnable press,
			Runnable release) {
		Controls c = new Controls(x, y, width, height, imgName);
		c.mPress = press;
		c.mRelease = release;
		return c;
	}

	public static void addImage(int x, int y, int width, int height, String imgName) {
		add(new Controls(x, y, width, height, imgName));
	}

	public static void addLoadingImage(int x, int y, int width, int height, String imgName) {
		loadingImage = add(new Controls(x, y, width, height, imgName));
	}

	// held down it drives the hero forward
	public static void addJumpButton(int x, int y, int width, int height, String imgName, final Hero hero) {
		add(button(x, y, width, height, imgName, hero::jump, hero::stopJump));
	}

	// held down it drives the hero backward
	public static void addCrawlButton(int x, int y, int width, int height, String imgName, final Hero hero) {
		add(button(x, y, width, height, imgName, hero::crawlOn, hero::crawlOff));
	}

	public static void addPauseButton(int x, int y, int width, int height, String imgName) {
		add(button(x, y, width, height, imgName, PauseScene::show, null));
	}

	// writes the player's place in the race
	public static void addPositionIndicator(int x, int y, String fontName, int red, int green, int blue, int size) {
		add(text(x, y, 0, () -> PLACES[Hero.racePlace - 1], fontName, red, green, blue, size));
	}

	// throws a projectile from the enemy toward the player's hero
	public static void addVectorThrow(Enemy enemy) {
		Vector2 from = enemy.mBody.getPosition();
		Vector2 way = Level.sCurrent.mChaseHero.mBody.getPosition().cpy().sub(from).nor();
		Vector2 start = way.cpy().scl(enemy.mWidth / 2 + 0.6f).add(from);
		Projectile p = new Projectile(1, 1, enemy.mImage);
		p.setCirclePhysics(1, 0, 0, BodyType.DynamicBody, false, start.x - 0.5f, start.y - 0.5f, 0.5f);
		p.mBody.setGravityScale(0);
		p.mBody.setLinearVelocity(way.scl(10));
		Level.sCurrent.addSprite(p, 0);
	}

	boolean contains(float x, float y) {
		return x >= mX && x <= mX + mWidth && y >= mY && y <= mY + mHeight;
	}

	void draw(SpriteBatch batch) {
		Texture t = Media.getImage(mImage);
		if (t != null)
			batch.draw(t, mX, mY, mWidth, mHeight);
		if (mText != null) {
			BitmapFont f = Media.getFont(mFont, mSize);
			f.setColor(mColor);
			f.draw(batch, mText.get(), mX, mY, mWidth, mWidth == 0 ? Align.left : Align.center, false);
		}
	}
}
