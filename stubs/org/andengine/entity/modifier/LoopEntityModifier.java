// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Repeats its modifier without end, restarting it (with the leftover time) each time it finishes. */
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier modifier;

	public LoopEntityModifier(IEntityModifier modifier) {
		this.modifier = modifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while (true) {
			float used = modifier.onUpdate(left, pItem);
			left -= used;
			if (!modifier.isFinished()) {
				break;
			}
			modifier.reset();
			if (used <= 0) {
				break; // a modifier that takes no time would loop forever
			}
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() { return false; }

	@Override
	public void reset() { modifier.reset(); }
}
