/*
 * Runs a camera-followed, pixel-perfect player sprite in two modes. While running, a
 * PhysicsHandler moves it sideways at speed and a three-frame animation loops. jump switches to a
 * scripted arc: it stops running and fixes a circle whose left end is the current position and
 * whose diameter spans the jump distance plus the scaled width and gap. onManagedUpdate then
 * places the sprite on that circle each frame until the arc ends and running resumes. The jump and
 * isJumping flags keep a new jump from restarting an arc already in progress.
 */
package com.zalrinex.obj;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.zalrinex.manage.ResourcesManager;
import com.makersf.andengine.extension.collisions.entity.sprite.PixelPerfectAnimatedSprite;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Player extends PixelPerfectAnimatedSprite {

	private float angleInc;
	private float radius;
	public float velocityX;
	private boolean canRun = false;
	private Body body;
	private int footContacts = 0;
	private float speed = 0;
	private float scale = 0;
	private Camera camera;
	private PhysicsWorld physics;
	private float tan = 0;
	private PhysicsHandler mPhysicsHandler;
	private float jumpTime = 0;

	private float gap = 0;

	private int ANGLE = 60;
	private float distanceX = 0;
	private float distanceY = 0;
	private float oX = 0;
	private float oY = 0;
	private boolean jump = false;
	private boolean isJumping = false;
	private float angle = 170;
	private IEntityModifier modifier;

	// ===========================================================
	// Constructors
	// ===========================================================
	public Player(float pX, float pY, float w, float h,
			VertexBufferObjectManager vbo, Camera camera,
			PhysicsWorld physicsWorld, float speed, float scale, float jumpTime, float gap) {

		// w and h are not passed on, so the size comes from the player region before setScale
		// applies scale.
		super(pX, pY, ResourcesManager.getInstance().player_region, vbo);
		this.speed = speed;
		this.camera = camera;
		this.physics = physicsWorld;
		camera.setChaseEntity(this);


		this.scale = scale;

		setScale(scale);
		mPhysicsHandler = new PhysicsHandler(this);

		registerUpdateHandler(mPhysicsHandler);
		
		this.jumpTime = jumpTime;
		this.gap = gap;
	}
	
	public void setSpeed(float speed) {
		this.speed = speed;
	}
	
	public float getSpeed() {
		return this.speed;
	}

	@Override
	public void setOffsetCenter(float pOffsetCenterX, float pOffsetCenterY) {
		super.setOffsetCenter(0, 0);
	}

	/**
	 * Takes the physics handler out of the update loop so its velocity no longer moves the sprite.
	 */
	public void unregisterUpdateHandler() {
		if (this.mPhysicsHandler != null) {
			this.unregisterUpdateHandler(this.mPhysicsHandler);
		}
	}

	/**
	 * speed stays 0 with this constructor until setSpeed is called, so setRunning sets no
	 * movement.
	 */
	public Player(float pX, float pY, VertexBufferObjectManager vbo,
			Camera camera, PhysicsWorld physicsWorld) {
		super(pX, pY, ResourcesManager.getInstance().player_region, vbo);
		mPhysicsHandler = new PhysicsHandler(this);
		registerUpdateHandler(mPhysicsHandler);
		createPhysics(camera, physicsWorld);
		camera.setChaseEntity(this);
		camera.offsetCenter(200, camera.getCenterY());
	}

	private void createPhysics(Camera camera, PhysicsWorld physicsWorld) {

		float width = 1f;
		float height = 0.5f;

		float angle = 45;
		float x1 = (float) (width * Math.cos(Math.toRadians(angle)));
		float y1 = (float) (height * Math.sin(Math.toRadians(angle)));

		float center = 0;

		// Eight points around an ellipse; no body is built from them
		Vector2[] EDGE = { new Vector2(center - 0, center + height),
				new Vector2(center - x1, center + y1),

				new Vector2(center - width, center + 0),
				new Vector2(center - x1, center - y1),

				new Vector2(center + 0, center - height),
				new Vector2(center + x1, center - y1),

				new Vector2(center + width, center + 0),
				new Vector2(center + x1, center + y1) };
	}

	public void setRunning() {
		canRun = true;
		final long[] PLAYER_ANIMATE = new long[] { 100, 100, 100 };
		mPhysicsHandler.setVelocityX(speed);
		animate(PLAYER_ANIMATE, 0, 2, true);
	}

	public void stopRunning() {
		canRun = false;
		stopAnimation(2);
	}

	public void unregisterEntityModifier() {
		if (this.modifier != null) {
			this.unregisterEntityModifier(this.modifier);
		}
	}

	public void jump(float pX, float pY) {
		this.distanceX = pX;
		this.distanceY = pY;
		this.jump = true;

		if (jump && !isJumping) {
			// Stop running and move along a half circle instead
			stopRunning();

			float tan = (float) (pY / Math.sin(Math.atan(pY / (pX * 0.5f))));

			// Arc width, e.g. pX 200 + scaled width 64 + gap 20 = 284, giving a radius of 142.
			float full = pX + getWidthScaled() + gap;
			
			Log.d("FULL", full + ":" + pX + ":" + pY + "");

			radius = full / 2f;
			oX = getX(); // Circle origin x
			oY = getY(); // Circle origin y
			float t = full / speed;

			this.angleInc = 170 / (40 * t);
			this.isJumping = true;
		}
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// The parent update runs the PhysicsHandler first; during an arc, setPosition below then
		// overrides that frame's movement.
		super.onManagedUpdate(pSecondsElapsed);

		if (canRun) {
			mPhysicsHandler.setVelocityX(speed);
		}

		if (jump && isJumping) {

			// The angle falls a fixed 2.7 degrees per frame, so arc length is counted in frames,
			// not time: from 180 it takes 67 frames to reach 1 or less, and from the field's first
			// value of 170 it takes 63.
			angle -= 2.7f;
			// The circle's center is (oX + radius, oY): at 180 degrees the sprite sits at (oX,
			// oY), and at 0 it lands at oX + 2·radius. With radius 142 the peak is at (oX + 142,
			// oY + 142).
			float x1 = oX + radius + (float) (radius * Math.cos(Math.toRadians(angle)));

			float y1 = oY + (float) (radius * Math.sin(Math.toRadians(angle)));

			this.setPosition(x1, y1);

			// Resetting to 180 makes the next arc start exactly at its origin, and setRunning
			// restores run velocity and animation.
			if (angle <= 1) {
				isJumping = false;
				jump = false;
				setRunning();
				angle = 180;
			}
		}
	}

	/**
	 * Called as a foot contact begins, paired with decreaseFootContacts.
	 */
	public void increaseFootContacts() {
		footContacts++;

	}

	public void decreaseFootContacts() {
		footContacts--;
	}

	public abstract void onDie();
}
