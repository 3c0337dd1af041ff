// Stand-in for the AndEngine engine (GLES2 AnchorCenter): no drawing, only what the game calls.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * A node of the entity tree. (x, y) is where the offset centre of the entity sits in its parent's
 * space, measured from the parent's bottom-left corner; y grows upward.
 */
public class Entity implements IEntity {

	/**
	 * Holds the position, size, scale and offset centre of each entity in a tree, runs its update
	 * handlers, modifiers and children on each update, and maps local points into scene space.
	 */
	protected float mX, mY, mWidth, mHeight;
	protected float mOffsetCenterX = 0.5f, mOffsetCenterY = 0.5f;
	protected float mScaleX = 1, mScaleY = 1, mScaleCenterX = 0.5f, mScaleCenterY = 0.5f;
	protected boolean mVisible = true, mIgnoreUpdate;
	protected Object mUserData;
	protected Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(final float pX) { mX = pX; }
	public void setY(final float pY) { mY = pY; }
	public void setPosition(final float pX, final float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setWidth(final float pWidth) { mWidth = pWidth; }
	public void setHeight(final float pHeight) { mHeight = pHeight; }
	public float getWidthScaled() { return mWidth * mScaleX; }
	public float getHeightScaled() { return mHeight * mScaleY; }
	public void setScale(final float pScale) { mScaleX = mScaleY = pScale; }
	public void setScale(final float pScaleX, final float pScaleY) { mScaleX = pScaleX; mScaleY = pScaleY; }
	public void setScaleCenter(final float pX, final float pY) { mScaleCenterX = pX; mScaleCenterY = pY; }
	public void setOffsetCenter(final float pX, final float pY) { mOffsetCenterX = pX; mOffsetCenterY = pY; }
	public void setAnchorCenter(final float pX, final float pY) { setOffsetCenter(pX, pY); }
	public boolean isVisible() { return mVisible; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public Object getUserData() { return mUserData; }
	public void setUserData(final Object pUserData) { mUserData = pUserData; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	@Override
	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		// Does no parent check, unlike AndEngine, which throws IllegalStateException if the entity
		// already has a parent.
		child.mParent = this;
		mChildren.add(child);
	}

	public void detachChildren() {
		// Children keep their parent link here, while AndEngine also clears each child's parent on
		// detaching.
		mChildren.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }
	public void registerEntityModifier(final IEntityModifier pModifier) { mEntityModifiers.add(pModifier); }
	public void unregisterEntityModifier(final IEntityModifier pModifier) { mEntityModifiers.remove(pModifier); }

	public void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	// By index, so that a child attached during the update does not break the loop.
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < mUpdateHandlers.size(); i++) {
			mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		for (int i = 0; i < mEntityModifiers.size(); i++) {
			mEntityModifiers.get(i).onUpdate(pSecondsElapsed, this);
		}
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}

	/** A point given from this entity's unscaled bottom-left corner, in scene space. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float x = mX + (mScaleCenterX * (1 - mScaleX) - mOffsetCenterX) * mWidth + pX * mScaleX;
		final float y = mY + (mScaleCenterY * (1 - mScaleY) - mOffsetCenterY) * mHeight + pY * mScaleY;
		// Gives a new array on each call, unlike AndEngine, which fills one shared array that the
		// next call overwrites.
		return mParent == null ? new float[] { x, y } : mParent.convertLocalToSceneCoordinates(x, y);
	}

	public boolean contains(final float pX, final float pY) {
		final float[] min = convertLocalToSceneCoordinates(0, 0);
		final float[] max = convertLocalToSceneCoordinates(mWidth, mHeight);
		return pX >= min[0] && pX <= max[0] && pY >= min[1] && pY <= max[1];
	}

	/** The scene-space rectangles overlap. */
	public boolean collidesWith(final Entity pOther) {
		final float[] min = convertLocalToSceneCoordinates(0, 0);
		final float[] max = convertLocalToSceneCoordinates(mWidth, mHeight);
		final float[] otherMin = pOther.convertLocalToSceneCoordinates(0, 0);
		final float[] otherMax = pOther.convertLocalToSceneCoordinates(pOther.mWidth, pOther.mHeight);
		return min[0] < otherMax[0] && otherMin[0] < max[0] && min[1] < otherMax[1] && otherMin[1] < max[1];
	}
}
