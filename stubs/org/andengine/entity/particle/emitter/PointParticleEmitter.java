// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
	public PointParticleEmitter(float centerX, float centerY) {}

	public void setCenter(float centerX, float centerY) {}
}
