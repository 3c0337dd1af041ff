// Stand-in for the pixel-perfect collision extension of AndEngine: its placeholders are solid, so rectangles decide.
package com.makersf.andengine.extension.collisions.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class PixelPerfectTextureRegion extends TextureRegion {

	public PixelPerfectTextureRegion(final ITexture pTexture, final float pWidth, final float pHeight) {
		super(pTexture, pWidth, pHeight);
	}
}
