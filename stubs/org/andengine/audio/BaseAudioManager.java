// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.audio;

/** Keeps the master volume; MusicManager and SoundManager share it. */
public abstract class BaseAudioManager {
	private float masterVolume = 1;

	public void setMasterVolume(float masterVolume) { this.masterVolume = masterVolume; }

	public float getMasterVolume() { return masterVolume; }
}
