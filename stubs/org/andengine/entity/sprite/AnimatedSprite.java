// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite over a tiled region that shows one tile at a time. animate() takes effect from the next
 * update on: until then getCurrentTileIndex() keeps returning the old tile (0 before any animate).
 */
public class AnimatedSprite extends Sprite {
	private long[] frameDurations;
	private int[] frames;
	private double animationMillis;
	private int currentTileIndex;

	public AnimatedSprite(float x, float y, float width, float height, ITiledTextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, width, height, region, vbom);
	}

	/** Shows the tiles in frames in turn, each for its duration in ms, looping. */
	public void animate(long[] frameDurationsMs, int[] frames) {
		if (frames.length == 0 || frames.length != frameDurationsMs.length) {
			throw new IllegalArgumentException("animate needs one duration for each frame");
		}
		this.frameDurations = frameDurationsMs.clone();
		this.frames = frames.clone();
		animationMillis = 0;
	}

	public int getCurrentTileIndex() { return currentTileIndex; }

	@Override
	protected void onManagedUpdate(float seconds) {
		if (frames == null) {
			return;
		}
		long total = 0;
		for (long duration : frameDurations) {
			total += duration;
		}
		animationMillis += seconds * 1000.0;
		double t = total > 0 ? animationMillis % total : 0;
		int i = 0;
		while (i < frames.length - 1 && t >= frameDurations[i]) {
			t -= frameDurations[i];
			i++;
		}
		currentTileIndex = frames[i];
	}
}
