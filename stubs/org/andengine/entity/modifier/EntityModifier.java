// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * A modifier that runs for a fixed number of seconds. Each update sets the value for the eased
 * fraction of time passed (linear without an ease function); at the end it sets the exact end value.
 * The listener hears "started" on the first update and "finished" once, at the end.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float duration;
	private final IEaseFunction ease;
	private final IEntityModifierListener listener;
	private float elapsed;
	private boolean started;
	private boolean finished;

	protected EntityModifier(float duration, IEaseFunction ease, IEntityModifierListener listener) {
		this.duration = duration;
		this.ease = ease;
		this.listener = listener;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.onModifierStarted(this, pItem);
			}
		}
		float left = duration - elapsed;
		float used;
		if (pSecondsElapsed >= left) {
			used = Math.max(left, 0);
			elapsed = duration;
			finished = true;
		} else {
			used = pSecondsElapsed;
			elapsed += pSecondsElapsed;
		}
		if (finished) {
			apply(pItem, 1);
		} else {
			apply(pItem, ease == null ? elapsed / duration : ease.getPercentage(elapsed, duration));
		}
		if (finished && listener != null) {
			listener.onModifierFinished(this, pItem);
		}
		return used;
	}

	@Override
	public boolean isFinished() { return finished; }

	@Override
	public void reset() {
		elapsed = 0;
		started = false;
		finished = false;
	}

	/** Sets the item's value for the given fraction; 1 means the exact end value. */
	protected abstract void apply(IEntity item, float fraction);

	protected static float lerp(float from, float to, float fraction) {
		return fraction == 1 ? to : from + (to - from) * fraction;
	}
}
