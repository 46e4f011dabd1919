// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** A list of tiles of one texture. getWidth() and getHeight() are those of tile 0. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITexture texture;
	private final ITextureRegion[] tiles;

	public TiledTextureRegion(ITexture texture, ITextureRegion... tiles) {
		this.texture = texture;
		this.tiles = tiles;
	}

	@Override public ITexture getTexture() { return texture; }

	@Override public int getTileCount() { return tiles.length; }

	@Override public float getWidth(int tileIndex) { return tiles[tileIndex].getWidth(); }

	@Override public float getHeight(int tileIndex) { return tiles[tileIndex].getHeight(); }

	@Override public float getWidth() { return getWidth(0); }

	@Override public float getHeight() { return getHeight(0); }
}
