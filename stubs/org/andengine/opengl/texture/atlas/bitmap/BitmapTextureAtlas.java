// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private final int width;
	private final int height;
	private boolean loaded;

	public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
		this.width = width;
		this.height = height;
	}

	@Override public int getWidth() { return width; }

	@Override public int getHeight() { return height; }

	/**
	 * This only sets a flag; AndEngine's load() hands the texture to its TextureManager for
	 * uploading.
	 */
	@Override public void load() { loaded = true; }

	@Override public boolean isLoaded() { return loaded; }
}
