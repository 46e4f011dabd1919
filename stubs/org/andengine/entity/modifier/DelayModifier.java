// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Waits; useful for its listener and inside sequences. */
public class DelayModifier extends EntityModifier {
	public DelayModifier(float duration) {
		this(duration, null);
	}

	public DelayModifier(float duration, IEntityModifierListener listener) {
		super(duration, null, listener);
	}

	@Override
	protected void apply(IEntity item, float fraction) {}
}
