// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
	private final Camera camera;
	private final AudioOptions audioOptions = new AudioOptions();
	private final RenderOptions renderOptions = new RenderOptions();

	/**
	 * Fullscreen, orientation and resolution policy are dropped; AndEngine's EngineOptions keeps
	 * them.
	 */
	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, IResolutionPolicy resolutionPolicy, Camera camera) {
		this.camera = camera;
	}

	public Camera getCamera() { return camera; }

	public AudioOptions getAudioOptions() { return audioOptions; }

	public RenderOptions getRenderOptions() { return renderOptions; }

	public EngineOptions setWakeLockOptions(WakeLockOptions wakeLockOptions) { return this; }
}
