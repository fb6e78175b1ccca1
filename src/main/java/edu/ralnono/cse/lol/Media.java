/*
 * Keeps named images, sounds, music and fonts in static maps. Images are registered by name only
 * and load the first time they are drawn. Sounds and music load when registered. Fonts are made
 * from a font file for each name and size on first request, then cached.
 */
package edu.ralnono.cse.lol;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

// The images, sounds, music and fonts, found by name
public class Media {
	static HashMap<String, Texture> sImages = new HashMap<String, Texture>();
	static HashMap<String, Sound> sSounds = new HashMap<String, Sound>();
	static HashMap<String, Music> sMusic = new HashMap<String, Music>();
	static HashMap<String, BitmapFont> sFonts = new HashMap<String, BitmapFont>();

	// the texture loads when it is first drawn
	public static void registerImage(String imgName) {
		// A null value marks a known name, and getImage tells it from an unknown one with
		// containsKey.
		sImages.put(imgName, null);
	}

	public static void registerSound(String soundName) {
		sSounds.put(soundName, Gdx.audio.newSound(Gdx.files.internal(soundName)));
	}

	public static void registerMusic(String musicName, boolean loop) {
		Music music = Gdx.audio.newMusic(Gdx.files.internal(musicName));
		music.setLooping(loop);
		sMusic.put(musicName, music);
	}

	public static Sound getSound(String soundName) {
		return sSounds.get(soundName);
	}

	static Music getMusic(String musicName) {
		return sMusic.get(musicName);
	}

	// null for a name that was not registered, such as "", which draws nothing
	static Texture getImage(String imgName) {
		Texture t = sImages.get(imgName);
		if (t == null && sImages.containsKey(imgName)) {
			t = new Texture(Gdx.files.internal(imgName));
			// The loaded texture replaces the null, so later calls return it without loading
			// again.
			sImages.put(imgName, t);
		}
		return t;
	}

	static BitmapFont getFont(String fontName, int size) {
		// The key joins the name and the size: Halogen.ttf at 20 becomes "Halogen.ttf20", so each
		// size is made once.
		BitmapFont f = sFonts.get(fontName + size);
		if (f == null) {
			FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(fontName));
			FreeTypeFontParameter parameter = new FreeTypeFontParameter();
			parameter.size = size;
			f = generator.generateFont(parameter);
			// Only the generated font is kept, so the generator is disposed once it is made.
			generator.dispose();
			sFonts.put(fontName + size, f);
		}
		return f;
	}
}
