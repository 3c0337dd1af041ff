// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;

/** A texture of one image asset, sized as the image. */
public class AssetBitmapTexture extends Texture {

	public AssetBitmapTexture(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) throws IOException {
		this(readSize(pAssetManager, pAssetPath));
	}

	private AssetBitmapTexture(final int[] pSize) {
		super(pSize[0], pSize[1]);
	}

	/** Width and height of an image asset; a missing or unreadable asset throws, naming it. */
	public static int[] readSize(final AssetManager pAssetManager, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
		}
		if (options.outWidth <= 0) {
			throw new IllegalArgumentException("Not an image: " + pAssetPath);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
