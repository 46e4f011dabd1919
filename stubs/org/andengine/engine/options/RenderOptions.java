// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.options;

public class RenderOptions {
	private boolean dithering;

	public RenderOptions setDithering(boolean dithering) {
		this.dithering = dithering;
		return this;
	}

	public boolean isDithering() { return dithering; }
}
