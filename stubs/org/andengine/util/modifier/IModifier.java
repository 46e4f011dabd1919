// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances the modifier on the item; returns the seconds it used (less at its end). */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	/** Makes it start over. */
	void reset();
}
