// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The root of an entity tree; routes touches to its registered touch areas. */
public class Scene extends Entity {
	private final List<ITouchArea> touchAreas = new CopyOnWriteArrayList<>();
	private boolean frontToBack;
	private boolean bindingOnDown;
	private boolean bindingOnMove;
	private ITouchArea boundArea;

	/** Null is ignored. An area may be registered more than once. */
	public void registerTouchArea(ITouchArea area) {
		if (area != null) {
			touchAreas.add(area);
		}
	}

	/** Removes every registration of the area; null or an unknown area does nothing. */
	public void unregisterTouchArea(ITouchArea area) { touchAreas.removeIf(a -> a == area); }

	public void clearTouchAreas() { touchAreas.clear(); }

	/** Last-registered areas are offered the touch first. */
	public void setOnAreaTouchTraversalFrontToBack() { frontToBack = true; }

	public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) { bindingOnDown = enabled; }

	public void setTouchAreaBindingOnActionMoveEnabled(boolean enabled) { bindingOnMove = enabled; }

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean enabled) {}

	/**
	 * A MOVE, UP or CANCEL goes straight to the bound area if there is one (UP and CANCEL end the
	 * binding). Otherwise the areas are offered the touch in order; the first that contains the
	 * point and returns true from onAreaTouched takes it, and is bound if binding is on for the action.
	 */
	public boolean onSceneTouchEvent(TouchEvent event) {
		int action = event.getAction();
		boolean ends = action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL;
		if (action == TouchEvent.ACTION_DOWN) {
			boundArea = null;
		} else if (boundArea != null && (ends || action == TouchEvent.ACTION_MOVE)) {
			ITouchArea area = boundArea;
			if (ends) {
				boundArea = null;
			}
			touch(area, event);
			return true;
		}
		List<ITouchArea> areas = new ArrayList<>(touchAreas);
		if (frontToBack) {
			Collections.reverse(areas);
		}
		for (ITouchArea area : areas) {
			if (area.contains(event.getX(), event.getY()) && touch(area, event)) {
				if (action == TouchEvent.ACTION_DOWN && bindingOnDown || action == TouchEvent.ACTION_MOVE && bindingOnMove) {
					boundArea = area;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean touch(ITouchArea area, TouchEvent event) {
		float[] local = area.convertSceneToLocalCoordinates(event.getX(), event.getY());
		return area.onAreaTouched(event, local[0], local[1]);
	}
}
