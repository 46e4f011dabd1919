// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** A rectangle of a texture; only its size is kept. */
public class TextureRegion implements ITextureRegion {
	private final ITexture texture;
	private final float width;
	private final float height;

	public TextureRegion(ITexture texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.width = width;
		this.height = height;
	}

	@Override public ITexture getTexture() { return texture; }

	@Override public float getWidth() { return width; }

	@Override public float getHeight() { return height; }
}
