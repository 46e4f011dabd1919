// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.options;

public class RenderOptions {
	public RenderOptions setDithering(boolean dithering) { return this; }
}
