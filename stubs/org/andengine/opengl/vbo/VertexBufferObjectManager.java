// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
