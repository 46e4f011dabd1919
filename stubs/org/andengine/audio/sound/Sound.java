// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	Sound() {}
}
