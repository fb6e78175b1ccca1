package edu.ralnono.cse.lol;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

// A picture with a body in the level's world; x and y are its lower-left corner, the body sits at its centre
public class PhysicsSprite {
	public Body mBody;
	float mWidth, mHeight;
	String mImage;
	String mInfoText = "";
	// two sprites that share a non-zero id pass through each other
	int[] mPassThrough = new int[3];
	// a touch trigger needs these goodie counts collected
	int[] mTouchGoodies;
	int mTouchId;
	boolean mTouchDisappear, mDisappearOnTouch, mCanDrag;

	protected PhysicsSprite(float width, float height, String imgName) {
		mWidth = width;
		mHeight = height;
		mImage = imgName;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	// every image here is a single picture, so each frame is the picture itself
	public void setImage(String imgName, int frame) {
		mImage = imgName;
	}

	public void setBoxPhysics(float density, float elasticity, float friction, BodyType type, boolean isSensor,
			float x, float y) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(mWidth / 2, mHeight / 2);
		makeBody(box, density, elasticity, friction, type, isSensor, x, y);
	}

	public void setCirclePhysics(float density, float elasticity, float friction, BodyType type, boolean isSensor,
			float x, float y, float radius) {
		CircleShape circle = new CircleShape();
		circle.setRadius(radius);
		makeBody(circle, density, elasticity, friction, type, isSensor, x, y);
	}

	// the vertices are x, y pairs around the centre
	public void setPolygonPhysics(float density, float elasticity, float friction, BodyType type, boolean isSensor,
			float x, float y, float... vertices) {
		PolygonShape polygon = new PolygonShape();
		polygon.set(vertices);
		makeBody(polygon, density, elasticity, friction, type, isSensor, x, y);
	}

	void makeBody(Shape shape, float density, float elasticity, float friction, BodyType type, boolean isSensor,
			float x, float y) {
		BodyDef bd = new BodyDef();
		bd.type = type;
		bd.position.set(x + mWidth / 2, y + mHeight / 2);
		mBody = Level.sCurrent.mWorld.createBody(bd);
		FixtureDef fd = new FixtureDef();
		fd.shape = shape;
		fd.density = density;
		fd.restitution = elasticity;
		fd.friction = friction;
		fd.isSensor = isSensor;
		mBody.createFixture(fd);
		mBody.setUserData(this);
		shape.dispose();
	}

	public void setPhysics(float density, float elasticity, float friction) {
		for (Fixture f : mBody.getFixtureList()) {
			f.setDensity(density);
			f.setRestitution(elasticity);
			f.setFriction(friction);
		}
		mBody.resetMassData();
	}

	public void setPassThrough(int id) {
		mPassThrough[0] = id;
	}

	public void setPassThrough2(int id) {
		mPassThrough[1] = id;
	}

	public void setPassThrough3(int id) {
		mPassThrough[2] = id;
	}

	boolean passesThrough(PhysicsSprite other) {
		for (int a : mPassThrough)
			for (int b : other.mPassThrough)
				if (a != 0 && a == b)
					return true;
		return false;
	}

	public void setInfoText(String text) {
		mInfoText = text;
	}

	public String getInfoText() {
		return mInfoText;
	}

	// a touch calls onTouchTrigger once these goodie counts are collected
	public void setTouchTrigger(int id, int goodies1, int goodies2, int goodies3, int goodies4, boolean disappear) {
		mTouchId = id;
		mTouchGoodies = new int[] { goodies1, goodies2, goodies3, goodies4 };
		mTouchDisappear = disappear;
	}

	public void setDisappearOnTouch() {
		mDisappearOnTouch = true;
	}

	public void setCanDrag(boolean canDrag) {
		mCanDrag = canDrag;
	}

	// a static body becomes movable
	public void addVelocity(float x, float y, boolean disableRotation) {
		if (mBody.getType() == BodyType.StaticBody)
			mBody.setType(BodyType.KinematicBody);
		mBody.setLinearVelocity(mBody.getLinearVelocity().add(x, y));
		mBody.setFixedRotation(disableRotation);
	}

	// takes the sprite out of the world and the drawing; there are no sounds to keep quiet
	public void remove(boolean quiet) {
		if (Level.mSprites.remove(this))
			Level.sCurrent.mWorld.destroyBody(mBody);
	}

	boolean contains(float x, float y) {
		Vector2 p = mBody.getPosition();
		return Math.abs(x - p.x) <= mWidth / 2 && Math.abs(y - p.y) <= mHeight / 2;
	}

	// what a touch on the sprite does; false when it does nothing
	boolean touched() {
		if (mTouchGoodies != null) {
			for (int i = 0; i < 4; i++)
				if (Score.mGoodiesCollected[i] < mTouchGoodies[i])
					return false;
			Lol.sGame.onTouchTrigger(mTouchId, Lol.sGame.mCurrLevel, this);
			if (mTouchDisappear)
				remove(false);
			return true;
		}
		if (mDisappearOnTouch)
			remove(false);
		else if (mCanDrag)
			Level.sCurrent.mDragged = this;
		return mDisappearOnTouch || mCanDrag;
	}

	void draw(SpriteBatch batch) {
		Texture t = Media.getImage(mImage);
		if (t == null)
			return;
		Vector2 p = mBody.getPosition();
		batch.draw(t, p.x - mWidth / 2, p.y - mHeight / 2, mWidth / 2, mHeight / 2, mWidth, mHeight, 1, 1,
				mBody.getAngle() * MathUtils.radDeg, 0, 0, t.getWidth(), t.getHeight(), false, false);
	}
}
