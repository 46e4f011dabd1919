// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.texture.atlas.buildable.builder;

/** Packs nothing: regions keep the places the factory gave them. */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {}
}
