// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {
	class TextureAtlasBuilderException extends Exception {
		private static final long serialVersionUID = 1L;

		public TextureAtlasBuilderException(String message) {
			super(message);
		}
	}
}
