// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.util.modifier.ease;

/** Eases out with bounces: reaches 1 early, drops back and bounces three times, settling at 1. */
public final class EaseBounceOut implements IEaseFunction {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	private EaseBounceOut() {}

	public static EaseBounceOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pDuration <= 0 ? 1 : Math.min(pSecondsElapsed / pDuration, 1);
		if (t < 1 / 2.75f) {
			return 7.5625f * t * t;
		} else if (t < 2 / 2.75f) {
			t -= 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		} else if (t < 2.5f / 2.75f) {
			t -= 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		}
		t -= 2.625f / 2.75f;
		return 7.5625f * t * t + 0.984375f;
	}
}
