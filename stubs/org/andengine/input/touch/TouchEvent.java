// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene coordinates; the action is a masked MotionEvent action. */
public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

	private final float x;
	private final float y;
	private final int action;

	public TouchEvent(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float getX() { return x; }

	public float getY() { return y; }

	public int getAction() { return action; }

	public boolean isActionDown() { return action == ACTION_DOWN; }

	public boolean isActionMove() { return action == ACTION_MOVE; }

	public boolean isActionUp() { return action == ACTION_UP; }
}
