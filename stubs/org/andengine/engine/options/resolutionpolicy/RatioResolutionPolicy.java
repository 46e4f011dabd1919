// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(float widthRatio, float heightRatio) {}
}
