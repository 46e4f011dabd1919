// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {
	public ScaleParticleModifier(float fromTime, float toTime, float fromScale, float toScale) {}
}
