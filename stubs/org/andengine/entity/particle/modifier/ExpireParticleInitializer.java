// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
	private float lifeTime;

	public ExpireParticleInitializer(float lifeTime) {
		this.lifeTime = lifeTime;
	}

	public void setLifeTime(float lifeTime) { this.lifeTime = lifeTime; }

	public float getLifeTime() { return lifeTime; }
}
