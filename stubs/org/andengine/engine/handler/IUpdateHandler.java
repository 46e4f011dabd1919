// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
	void reset();
}
