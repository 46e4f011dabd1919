// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
	private final float[] range;

	public AccelerationParticleInitializer(float minX, float maxX, float minY, float maxY) {
		range = new float[] { minX, maxX, minY, maxY };
	}

	/** {minX, maxX, minY, maxY} as given. */
	public float[] getRange() { return range.clone(); }
}
