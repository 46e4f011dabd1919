// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
	public AccelerationParticleInitializer(float minX, float maxX, float minY, float maxY) {}
}
