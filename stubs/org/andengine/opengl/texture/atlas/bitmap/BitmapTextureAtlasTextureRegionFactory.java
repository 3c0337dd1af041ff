// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes regions of image assets below the asset base path, sized as the images. */
public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** The builder places the region later. */
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pTextureAtlas, final Context pContext, final String pAssetPath) {
		final int[] size = pTextureAtlas.place(pContext.getAssets(), sAssetBasePath + pAssetPath, 0, 0);
		return new TextureRegion(pTextureAtlas, size[0], size[1]);
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pTextureAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final int[] size = pTextureAtlas.place(pContext.getAssets(), sAssetBasePath + pAssetPath, pX, pY);
		return new TextureRegion(pTextureAtlas, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pTextureAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
		final int[] size = pTextureAtlas.place(pContext.getAssets(), sAssetBasePath + pAssetPath, pX, pY);
		return new TiledTextureRegion(pTextureAtlas, size[0], size[1], pTileColumns, pTileRows);
	}
}
