// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
	boolean contains(float sceneX, float sceneY);
	float[] convertSceneToLocalCoordinates(float sceneX, float sceneY);
	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
