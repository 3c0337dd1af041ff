// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.engine.camera;

/** A camera that, with its bounds enabled, keeps within them. */
public class BoundCamera extends Camera {

	private boolean mBoundsEnabled;
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBounds(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		mBoundsXMin = pXMin;
		mBoundsYMin = pYMin;
		mBoundsXMax = pXMax;
		mBoundsYMax = pYMax;
		setCenter(mCenterX, mCenterY);
	}

	public void setBoundsEnabled(final boolean pBoundsEnabled) {
		mBoundsEnabled = pBoundsEnabled;
		setCenter(mCenterX, mCenterY);
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		super.setCenter(pCenterX, pCenterY);
		if (mBoundsEnabled) {
			mCenterX = clamp(pCenterX, mBoundsXMin + mWidth * 0.5f, mBoundsXMax - mWidth * 0.5f);
			mCenterY = clamp(pCenterY, mBoundsYMin + mHeight * 0.5f, mBoundsYMax - mHeight * 0.5f);
		}
	}

	private static float clamp(final float pValue, final float pMin, final float pMax) {
		return pMax < pMin ? (pMin + pMax) * 0.5f : Math.max(pMin, Math.min(pMax, pValue));
	}
}
