// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

/** Spawns and draws nothing; keeps its emitter, initializers, modifiers and spawn flag. */
public class BatchedSpriteParticleSystem extends Entity {
	private final PointParticleEmitter emitter;
	private final List<IParticleInitializer<UncoloredSprite>> initializers = new ArrayList<>();
	private final List<IParticleModifier<UncoloredSprite>> modifiers = new ArrayList<>();
	private boolean spawnEnabled;

	public BatchedSpriteParticleSystem(PointParticleEmitter emitter, float rateMinimum, float rateMaximum, int maxCount,
			TextureRegion region, VertexBufferObjectManager vbom) {
		this.emitter = emitter;
	}

	public PointParticleEmitter getParticleEmitter() { return emitter; }

	public void addParticleInitializer(IParticleInitializer<UncoloredSprite> initializer) { initializers.add(initializer); }

	public void addParticleModifier(IParticleModifier<UncoloredSprite> modifier) { modifiers.add(modifier); }

	public List<IParticleInitializer<UncoloredSprite>> getParticleInitializers() { return initializers; }

	public List<IParticleModifier<UncoloredSprite>> getParticleModifiers() { return modifiers; }

	public void setParticlesSpawnEnabled(boolean enabled) { spawnEnabled = enabled; }

	public boolean isParticlesSpawnEnabled() { return spawnEnabled; }
}
