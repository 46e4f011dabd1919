// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.camera;

public class ZoomCamera extends Camera {
	public ZoomCamera(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
