// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.texture;

/** Textures go to the graphics memory through it; nothing goes there here. */
public class TextureManager {
}
