// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
	public ExpireParticleInitializer(float lifeTime) {}

	public void setLifeTime(float lifeTime) {}
}
