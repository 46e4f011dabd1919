// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends EntityModifier {
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	public ScaleModifier(float duration, float from, float to) {
		this(duration, from, to, from, to, null);
	}

	public ScaleModifier(float duration, float from, float to, IEaseFunction ease) {
		this(duration, from, to, from, to, ease);
	}

	public ScaleModifier(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null);
	}

	public ScaleModifier(float duration, float fromX, float toX, float fromY, float toY, IEaseFunction ease) {
		super(duration, ease, null);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void apply(IEntity item, float fraction) {
		item.setScale(lerp(fromX, toX, fraction), lerp(fromY, toY, fraction));
	}
}
