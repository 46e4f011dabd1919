// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class UncoloredSprite extends Sprite {
	public UncoloredSprite(float x, float y, float width, float height, ITextureRegion textureRegion, VertexBufferObjectManager vbom) {
		super(x, y, width, height, textureRegion, vbom);
	}
}
