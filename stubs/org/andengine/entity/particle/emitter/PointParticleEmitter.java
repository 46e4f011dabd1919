// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
	private float centerX;
	private float centerY;

	public PointParticleEmitter(float centerX, float centerY) {
		setCenter(centerX, centerY);
	}

	public void setCenter(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	public float getCenterX() { return centerX; }

	public float getCenterY() { return centerY; }
}
