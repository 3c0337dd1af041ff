// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;

/** A texture that holds several images; a region placed in it must lie within it. */
public class BitmapTextureAtlas implements ITexture {

	private final int mWidth, mHeight;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** Places an image asset at (x, y) and gives its width and height. */
	public int[] place(final AssetManager pAssetManager, final String pAssetPath, final int pX, final int pY) {
		final int[] size = AssetBitmapTexture.readSize(pAssetManager, pAssetPath);
		if (pX < 0 || pY < 0 || pX + size[0] > mWidth || pY + size[1] > mHeight) {
			throw new IllegalArgumentException(pAssetPath + " exceeds the bounds of its texture atlas");
		}
		return size;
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
