// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

/** A game activity whose content is a layout holding a RenderSurfaceView. */
public abstract class SimpleLayoutGameActivity extends BaseGameActivity {
	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onSetContentView() {
		setContentView(getLayoutID());
		RenderSurfaceView view = findViewById(getRenderSurfaceViewID());
		if (view == null) {
			throw new IllegalStateException("The layout has no RenderSurfaceView with the id getRenderSurfaceViewID() gave");
		}
		view.setEngine(mEngine);
	}
}
