// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.texture;

/** A texture of a given size. */
public abstract class Texture implements ITexture {

	private final int mWidth, mHeight;

	protected Texture(final int pWidth, final int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public int getWidth() { return mWidth; }
	@Override
	public int getHeight() { return mHeight; }
	/** Uploads to graphics memory; nothing goes there here. */
	@Override
	public void load() { }
	@Override
	public void unload() { }
}
