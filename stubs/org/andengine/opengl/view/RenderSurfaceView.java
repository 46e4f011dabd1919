// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;

/** A plain view that draws nothing and passes its touches to the engine, one to one. */
public class RenderSurfaceView extends View {
	private Engine engine;

	public RenderSurfaceView(Context context) {
		super(context);
	}

	public RenderSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEngine(Engine engine) { this.engine = engine; }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (engine != null) {
			engine.onTouchEvent(new TouchEvent(event.getX(), event.getY(), event.getActionMasked()));
		}
		return true;
	}
}
