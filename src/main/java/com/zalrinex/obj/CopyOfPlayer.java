/*
 * Drives a camera-followed animated player sprite whose PhysicsHandler moves it sideways, with
 * setRunning and stopRunning switching a looping three-frame run animation on and off. jump stops
 * running and gives the Box2D body a launch velocity at 60 degrees. It only does so while the
 * foot-contact count, kept by callers through increaseFootContacts and decreaseFootContacts, is at
 * least one. Subclasses supply onDie.
 */
package com.zalrinex.obj;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.zalrinex.manage.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.math.MathUtils;

public abstract class CopyOfPlayer extends AnimatedSprite {

	private boolean canRun = false;
	private Body body;
	private int footContacts = 0;
	private float speed = 0;
	private Camera camera;
	private PhysicsWorld physics;
	private float distance = 200;
	private float pixel = 0;
	private boolean jump = false;
	private PhysicsHandler mPhysicsHandler;

	public CopyOfPlayer(float pX, float pY, float w, float h,
			VertexBufferObjectManager vbo, Camera camera,
			PhysicsWorld physicsWorld, float speed, float distance, float pixel) {
		super(pX, pY, w, h, ResourcesManager.getInstance().player_region, vbo);
		this.speed = speed;
		this.camera = camera;
		this.physics = physicsWorld;
		this.distance = distance;
		camera.setChaseEntity(this);
		this.pixel = pixel;
		mPhysicsHandler = new PhysicsHandler(this);
		registerUpdateHandler(mPhysicsHandler);

		mPhysicsHandler.setVelocityX(5);
	}

	/**
	 * With this constructor, speed and pixel stay 0 and distance keeps its default of 200.
	 */
	public CopyOfPlayer(float pX, float pY, VertexBufferObjectManager vbo,
			Camera camera, PhysicsWorld physicsWorld) {
		super(pX, pY, ResourcesManager.getInstance().player_region, vbo);
		this.camera = camera;
		this.physics = physicsWorld;
		mPhysicsHandler = new PhysicsHandler(this);
		registerUpdateHandler(mPhysicsHandler);
		createPhysics(camera, physicsWorld);
		camera.setChaseEntity(this);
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

		mPhysicsHandler.setVelocityX(20);
		animate(PLAYER_ANIMATE, 0, 2, true);
	}

	public void stopRunning() {
		canRun = false;
		stopAnimation(2);
	}

	public void jump(float pX, float pY) {
		// With no registered foot contact the call does nothing.
		if (footContacts >= 1) {

			stopRunning();
			// The target range is the stored distance plus half the sprite width, truncated by the
			// int cast, e.g. 200 + 64 / 2 = 232.
			float distance = (int) (this.distance + getWidth() / 2);
			float g = physics.getGravity().y;
			float angleInRadians = MathUtils.degToRad(70);
			// Solves the range formula R = v²·sin(2θ)/|g| for v at 70 degrees: with g = -9.8 and R
			// = 232, v² = 9.8·232/0.643 ≈ 3537, so v ≈ 59.5. These values are only logged.
			double velocity = Math.sqrt((Math.abs(g) * distance)
					/ Math.sin((2 * angleInRadians)));
			float velocityX = (float) (Math.cos(MathUtils.degToRad(70)) * velocity);
			float y1 = (float) (Math.sin(MathUtils.degToRad(70)) * velocity);

			Log.d("DATA", velocityX + ":" + y1 + ":" + velocity + "::"
					+ this.distance);
			Vector2 velocityVector = new Vector2(velocityX, y1);
			Vector2Pool.recycle(velocityVector);

			Log.d("POSITION", this.body.getPosition().toString());

			float angle = 60;
			// This 60 degree launch is what reaches the body: height = 0.5·232/32 = 3.625, hh =
			// 3.625·tan 60° ≈ 6.28, v = sqrt(2·9.8·6.28) ≈ 11.1, about 5.55 across and 9.6 up.
			float height = (float) ((0.5 * distance) / 32f);
			float dis = (float) (height / Math.cos(MathUtils.degToRad(angle)));
			float hh = (float) (height * Math.tan(MathUtils.degToRad(angle)));
			velocity = Math.sqrt(2 * Math.abs(physics.getGravity().y) * hh);
			velocityX = (float) (Math.cos(MathUtils.degToRad(angle)) * velocity);
			y1 = (float) (Math.sin(MathUtils.degToRad(angle)) * velocity);
			this.body.setLinearVelocity(velocityX, y1);
			Log.d("DATA", dis + ":" + hh + ":" + velocity + "::" + height);
		}

	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Advances the camera by a fixed 0.1 seconds each frame, whatever time actually passed.
		camera.onUpdate(0.1f);
		// Resetting to 5 before the handler runs means the 20 set by setRunning is replaced on the
		// next update.
		mPhysicsHandler.setVelocityX(5);
		super.onManagedUpdate(pSecondsElapsed);
	}

	public void increaseFootContacts() {
		footContacts++;

	}

	/**
	 * Paired with increaseFootContacts as a contact ends; the count has no lower bound.
	 */
	public void decreaseFootContacts() {
		footContacts--;
	}

	public abstract void onDie();
}
