// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Spawns and draws nothing. */
public class BatchedSpriteParticleSystem extends Entity {
	/**
	 * All arguments are ignored; AndEngine's class instead spawns particles from its emitter, up
	 * to maxCount.
	 */
	public BatchedSpriteParticleSystem(PointParticleEmitter emitter, float rateMinimum, float rateMaximum, int maxCount,
			TextureRegion region, VertexBufferObjectManager vbom) {}

	public void addParticleInitializer(IParticleInitializer<UncoloredSprite> initializer) {}

	public void addParticleModifier(IParticleModifier<UncoloredSprite> modifier) {}

	public void setParticlesSpawnEnabled(boolean enabled) {}
}
