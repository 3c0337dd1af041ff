// Stand-in for the pixel-perfect collision extension of AndEngine: its placeholders are solid, so rectangles decide.
package com.makersf.andengine.extension.collisions.opengl.texture.region;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Regions of image assets, given by their full asset path, placed by hand in an atlas. */
public class PixelPerfectTextureRegionFactory {

	public static PixelPerfectTextureRegion createFromAsset(final BitmapTextureAtlas pTextureAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pX, final int pY, final int pAlphaThreshold) {
		final int[] size = pTextureAtlas.place(pAssetManager, pAssetPath, pX, pY);
		return new PixelPerfectTextureRegion(pTextureAtlas, size[0], size[1]);
	}

	public static PixelPerfectTiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pTextureAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows, final int pAlphaThreshold) {
		final int[] size = pTextureAtlas.place(pAssetManager, pAssetPath, pX, pY);
		return new PixelPerfectTiledTextureRegion(pTextureAtlas, size[0], size[1], pTileColumns, pTileRows);
	}
}
