// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;

/** The part of the scene that shows: a rectangle around its centre. */
public class Camera {

	protected float mCenterX, mCenterY;
	protected final float mWidth, mHeight;
	private Entity mChaseEntity;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		mCenterX = pX + pWidth * 0.5f;
		mCenterY = pY + pHeight * 0.5f;
	}

	public float getCenterX() { return mCenterX; }
	public float getCenterY() { return mCenterY; }
	public float getXMin() { return mCenterX - mWidth * 0.5f; }
	public float getYMax() { return mCenterY + mHeight * 0.5f; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(final HUD pHUD) { mHUD = pHUD; }
	public void setChaseEntity(final Entity pChaseEntity) { mChaseEntity = pChaseEntity; }

	public void setCenter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	public void offsetCenter(final float pX, final float pY) {
		setCenter(mCenterX + pX, mCenterY + pY);
	}

	/** Centres on the chase entity and updates the HUD. */
	public void onUpdate(final float pSecondsElapsed) {
		if (mChaseEntity != null) {
			final float[] center = mChaseEntity.convertLocalToSceneCoordinates(mChaseEntity.getWidth() * 0.5f, mChaseEntity.getHeight() * 0.5f);
			setCenter(center[0], center[1]);
		}
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
	}
}
