// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** The fraction (0 at the start, 1 at the end) of the way from the start value to the end value. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
