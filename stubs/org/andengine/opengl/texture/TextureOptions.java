// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.texture;

public final class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();

	private TextureOptions() {}
}
