// Stand-in for the pixel-perfect collision extension of AndEngine: its placeholders are solid, so rectangles decide.
package com.makersf.andengine.extension.collisions.entity.sprite;

import com.makersf.andengine.extension.collisions.opengl.texture.region.PixelPerfectTiledTextureRegion;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PixelPerfectAnimatedSprite extends AnimatedSprite {

	public PixelPerfectAnimatedSprite(final float pX, final float pY, final PixelPerfectTiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}
}
