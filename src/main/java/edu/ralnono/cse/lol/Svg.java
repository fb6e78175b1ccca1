/*
 * Turns the straight-line paths of an svg file into static Box2D chain edges in the current level.
 * Each path's points are also kept in the level's line list, and a flag sprite is placed at each
 * path's last point, whose x becomes the race's end point. Each path is parsed on its own, so its
 * points and the origin of relative moves start over at (0,0).
 */
package edu.ralnono.cse.lol;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.FloatArray;
import com.solmenex.simpleRace.MyLolGame;

// Reads the roads drawn as svg lines
public class Svg {
	static final Pattern PATH = Pattern.compile("<path[^>]*\\sd=\"([^\"]*)\"");
	/**
	 * Only these four command letters are matched. Numbers may carry a leading minus and dots but
	 * no exponent, and whatever lies between tokens is skipped.
	 */
	static final Pattern TOKEN = Pattern.compile("[MLml]|-?[0-9.]+");

	// each path's M, L, m and l points become one fixed chain of edges at
	// (xposeX + stretchX * x, xposeY - stretchY * y), as svg's y points down; the flag stands at its end
	public static void importLineDrawing(String svgName, float density, float elasticity, float friction,
			float stretchX, float stretchY, float xposeX, float xposeY) {
		Matcher path = PATH.matcher(Gdx.files.internal(svgName).readString());
		while (path.find()) {
			FloatArray points = new FloatArray();
			float x = 0, y = 0;
			boolean relative = false;
			Matcher token = TOKEN.matcher(path.group(1));
			while (token.find()) {
				String t = token.group();
				if (Character.isLetter(t.charAt(0))) {
					relative = Character.isLowerCase(t.charAt(0));
					continue;
				}
				float a = Float.parseFloat(t);
				// Numbers are read in pairs, so a path must give each point as an x followed by a
				// y.
				token.find();
				float b = Float.parseFloat(token.group());
				// A lowercase letter adds to the previous point in svg units, before stretching:
				// after L16 0, l8 -1 gives (24,-1), which with stretch 5,3 and shift -15,-10 lands
				// at (105,-7).
				x = relative ? x + a : a;
				y = relative ? y + b : b;
				points.add(xposeX + stretchX * x, xposeY - stretchY * y);
			}
			ChainShape chain = new ChainShape();
			chain.createChain(points.toArray());
			FixtureDef fd = new FixtureDef();
			fd.shape = chain;
			fd.density = density;
			fd.restitution = elasticity;
			fd.friction = friction;
			Level.sCurrent.mWorld.createBody(new BodyDef()).createFixture(fd);
			// The fixture keeps its own copy of the shape, so the chain can be disposed once the
			// fixture exists.
			chain.dispose();
			Level.sCurrent.mLines.add(points.toArray());
			// Each path overwrites the end point, so with several paths the last path's final x
			// wins.
			MyLolGame.endPoint = points.get(points.size - 2);
			Obstacle flag = new Obstacle(3, 5, "flag.png");
			flag.setBoxPhysics(0, 0, 0, BodyType.StaticBody, true, MyLolGame.endPoint, points.peek());
			Level.sCurrent.addSprite(flag, 0);
		}
	}
}
