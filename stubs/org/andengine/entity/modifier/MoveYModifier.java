// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends EntityModifier {
	private final float from;
	private final float to;

	public MoveYModifier(float duration, float fromY, float toY) {
		this(duration, fromY, toY, null);
	}

	public MoveYModifier(float duration, float fromY, float toY, IEntityModifierListener listener) {
		super(duration, null, listener);
		from = fromY;
		to = toY;
	}

	@Override
	protected void apply(IEntity item, float fraction) { item.setY(lerp(from, to, fraction)); }
}
