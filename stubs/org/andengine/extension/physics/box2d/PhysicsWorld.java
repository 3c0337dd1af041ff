// Stand-in for AndEngine's Box2D extension: holds the gravity and the contact listener; the game makes no bodies.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.ContactListener;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {

	private final Vector2 mGravity;
	private ContactListener mContactListener;

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		mGravity = pGravity;
	}

	public Vector2 getGravity() {
		return mGravity;
	}

	public void setContactListener(final ContactListener pContactListener) {
		mContactListener = pContactListener;
	}

	/** With no bodies there is nothing to step. */
	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}
}
