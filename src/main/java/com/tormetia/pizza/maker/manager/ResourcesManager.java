/*
 * Singleton asset loader. prepareManager stores the engine and the Game activity on the one
 * instance and sets the mfx/ folder for music and sounds; it has to run before any loader, because
 * each loader reads activity or engine from those fields. Each texture method builds its own
 * BILINEAR atlas, places the image at 0,0, loads the atlas and returns regions cut from it. The
 * music and sound loaders return arrays in the order of the names passed.
 */
package com.tormetia.pizza.maker.manager;

import android.util.Xml;

import com.tormetia.pizza.maker.Game;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Loads the game's pictures and sounds from the assets through the engine's factories.
 */
public class ResourcesManager {

	private static final ResourcesManager INSTANCE = new ResourcesManager();
	/**
	 * Side of the square atlas used for every sheet, so each frame rectangle is read against a
	 * 2048 x 2048 area.
	 */
	private static final int SHEET_ATLAS_SIZE = 2048;

	private Engine engine;
	private Game activity;

	public static void prepareManager(Engine engine, Game activity, ZoomCamera camera,
			VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		// From here on, names given to the music and sound loaders are relative to mfx/, e.g.
		// "a.ogg" is read as mfx/a.ogg.
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	/**
	 * width and height size the atlas, not the picture, so they should be at least the image's
	 * size; the returned region takes the picture's own size.
	 */
	public TextureRegion getSimpleRegion(int width, int height, String path) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), width, height,
				TextureOptions.BILINEAR);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, path, 0, 0);
		atlas.load();
		return region;
	}

	public TiledTextureRegion getTiledRegion(int width, int height, String path, int columns, int rows) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), width, height,
				TextureOptions.BILINEAR);
		// The image is cut into columns x rows equal tiles, e.g. a 512 x 256 image with 4 columns
		// and 2 rows gives eight 128 x 128 tiles.
		TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity,
				path, 0, 0, columns, rows);
		atlas.load();
		return region;
	}

	/**
	 * Reads the sheet description folder + xmlName: the sheet image named by its image attribute and
	 * one frame element (x, y, w, h) per frame. Returns count frames from the frame ids[0].
	 */
	public TiledTextureRegion getAnimatedRegion(String folder, String xmlName, int[] ids, int count) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), SHEET_ATLAS_SIZE,
				SHEET_ATLAS_SIZE, TextureOptions.BILINEAR);
		ArrayList<ITextureRegion> frames = new ArrayList<ITextureRegion>();
		try {
			InputStream in = activity.getAssets().open(folder + xmlName);
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, null);
				for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
					if (type != XmlPullParser.START_TAG) {
						continue;
					}
					// The region created for the sheet image is dropped, because frames are cut
					// from the atlas by their own coordinates and only the image's placement at
					// 0,0 matters.
					if (parser.getName().equals("sheet")) {
						BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity,
								folder + parser.getAttributeValue(null, "image"), 0, 0);
					} else if (parser.getName().equals("frame")) {
						// Frames keep document order, which is the index ids[0] counts in; a
						// missing or non-numeric coordinate makes Float.parseFloat throw,
						// unwrapped.
						frames.add(new TextureRegion(atlas, attribute(parser, "x"), attribute(parser, "y"),
								attribute(parser, "w"), attribute(parser, "h")));
					}
				}
			} finally {
				in.close();
			}
		} catch (IOException | XmlPullParserException e) {
			throw new IllegalArgumentException("Cannot read the sheet " + folder + xmlName, e);
		}
		atlas.load();
		// subList takes frames ids[0] to ids[0] + count - 1, e.g. ids[0] = 3 and count = 4 give
		// frames 3 to 6; a range past the end throws IndexOutOfBoundsException.
		return new TiledTextureRegion(atlas, frames.subList(ids[0], ids[0] + count).toArray(new ITextureRegion[0]));
	}

	private float attribute(XmlPullParser parser, String name) {
		return Float.parseFloat(parser.getAttributeValue(null, name));
	}

	public Music[] loadMusicResource(String[] names) {
		Music[] music = new Music[names.length];
		for (int i = 0; i < names.length; i++) {
			try {
				// The first unreadable name ends the loop with an exception, so a partly filled
				// array is never returned.
				music[i] = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, names[i]);
			} catch (IOException e) {
				throw new IllegalArgumentException("Cannot read the sound " + names[i], e);
			}
		}
		return music;
	}

	public Sound[] loadSoundResource(String[] names) {
		Sound[] sound = new Sound[names.length];
		for (int i = 0; i < names.length; i++) {
			try {
				sound[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, names[i]);
			} catch (IOException e) {
				throw new IllegalArgumentException("Cannot read the sound " + names[i], e);
			}
		}
		return sound;
	}
}
