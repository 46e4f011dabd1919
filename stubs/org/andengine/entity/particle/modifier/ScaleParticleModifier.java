// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {
	private final float[] values;

	public ScaleParticleModifier(float fromTime, float toTime, float fromScale, float toScale) {
		values = new float[] { fromTime, toTime, fromScale, toScale };
	}

	/** {fromTime, toTime, fromScale, toScale} as given. */
	public float[] getValues() { return values.clone(); }
}
