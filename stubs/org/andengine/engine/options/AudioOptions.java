// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.options;

public class AudioOptions {
	public AudioOptions setNeedsMusic(boolean needsMusic) { return this; }

	public AudioOptions setNeedsSound(boolean needsSound) { return this; }
}
