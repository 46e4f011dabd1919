// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();
	int getHeight();
	void load();
	boolean isLoaded();
}
