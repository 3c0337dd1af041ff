// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.vbo;

/** Vertex buffers hold what is drawn; nothing is drawn here. */
public class VertexBufferObjectManager {
}
