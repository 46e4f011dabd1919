// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.audio;

/** What Music and Sound share: a playing flag, a volume and looping. Nothing is heard. */
public abstract class BaseAudioEntity {
	private boolean playing;
	private boolean looping;
	private float volume = 1;

	public void play() { playing = true; }

	public void pause() { playing = false; }

	public void stop() { playing = false; }

	public boolean isPlaying() { return playing; }

	public void setVolume(float volume) { this.volume = volume; }

	public float getVolume() { return volume; }

	public void setLooping(boolean looping) { this.looping = looping; }

	public boolean isLooping() { return looping; }
}
