/*
 * A Sprite with an explicit size that adds no behaviour: its constructor passes position, size,
 * region and vertex buffer manager straight to the engine's Sprite.
 */
package com.tormetia.pizza.maker.spritetouch;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A still sprite, built by Game.getSimpleSprite.
 */
public class GameSprite extends Sprite {

	public GameSprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
	}
}
