// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;

/** A texture that holds several images; a region placed in it must lie within it. */
public class BitmapTextureAtlas extends Texture {

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pWidth, pHeight);
	}

	/** Places an image asset at (x, y) and gives its width and height. */
	public int[] place(final AssetManager pAssetManager, final String pAssetPath, final int pX, final int pY) {
		final int[] size = AssetBitmapTexture.readSize(pAssetManager, pAssetPath);
		if (pX < 0 || pY < 0 || pX + size[0] > getWidth() || pY + size[1] > getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " exceeds the bounds of its texture atlas");
		}
		return size;
	}
}
