// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** An entity showing a texture region (nothing is drawn). It can be registered as a touch area. */
public class Sprite extends Entity implements ITouchArea {
	private final ITextureRegion textureRegion;

	public Sprite(float x, float y, float width, float height, ITextureRegion textureRegion, VertexBufferObjectManager vbom) {
		super(x, y, width, height);
		this.textureRegion = textureRegion;
	}

	/** Override to take touches; return true to take the event. */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
