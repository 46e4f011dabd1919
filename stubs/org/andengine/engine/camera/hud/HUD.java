// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene laid over the current one; the engine updates it after the scene. */
public class HUD extends Scene {
}
