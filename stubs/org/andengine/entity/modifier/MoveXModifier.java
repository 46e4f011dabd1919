// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends EntityModifier {
	private final float from;
	private final float to;

	public MoveXModifier(float duration, float fromX, float toX) {
		this(duration, fromX, toX, null);
	}

	public MoveXModifier(float duration, float fromX, float toX, IEntityModifierListener listener) {
		super(duration, null, listener);
		from = fromX;
		to = toX;
	}

	@Override
	protected void apply(IEntity item, float fraction) { item.setX(lerp(from, to, fraction)); }
}
