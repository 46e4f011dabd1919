// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	private final float width;
	private final float height;
	private HUD hud;
	private boolean boundsEnabled;

	public Camera(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() { return width; }

	public float getHeight() { return height; }

	public void setHUD(HUD hud) { this.hud = hud; }

	public HUD getHUD() { return hud; }

	public boolean hasHUD() { return hud != null; }

	public void setBoundsEnabled(boolean enabled) { boundsEnabled = enabled; }
}
