// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	Music() {}
}
