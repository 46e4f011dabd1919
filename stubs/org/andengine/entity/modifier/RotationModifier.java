// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends EntityModifier {
	private final float from;
	private final float to;

	public RotationModifier(float duration, float fromRotation, float toRotation) {
		super(duration, null, null);
		from = fromRotation;
		to = toRotation;
	}

	@Override
	protected void apply(IEntity item, float fraction) { item.setRotation(lerp(from, to, fraction)); }
}
