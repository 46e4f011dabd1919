// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	private HUD hud;

	public Camera(float x, float y, float width, float height) {}

	public void setHUD(HUD hud) { this.hud = hud; }

	public HUD getHUD() { return hud; }

	public boolean hasHUD() { return hud != null; }

	public void setBoundsEnabled(boolean enabled) {}
}
