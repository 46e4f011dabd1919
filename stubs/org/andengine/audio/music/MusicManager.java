// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioManager;

public class MusicManager extends BaseAudioManager {
}
