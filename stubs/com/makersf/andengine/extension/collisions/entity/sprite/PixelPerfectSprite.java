// Stand-in for the pixel-perfect collision extension of AndEngine: its placeholders are solid, so rectangles decide.
package com.makersf.andengine.extension.collisions.entity.sprite;

import com.makersf.andengine.extension.collisions.opengl.texture.region.PixelPerfectTextureRegion;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PixelPerfectSprite extends Sprite {

	public PixelPerfectSprite(final float pX, final float pY, final PixelPerfectTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
}
