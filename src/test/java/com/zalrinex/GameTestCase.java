/*
 * Base for the Robolectric tests: each test gets a fresh GameActivity taken through its whole
 * launch, sends real touch events to its window and lets game time pass by advancing the main
 * Looper, whose clock the engine's frames follow. Helpers find entities among the direct children
 * of a scene, HUD or window, and openGame and runUntilWindow bring a test to set points of a run.
 */
package com.zalrinex;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zalrinex.extras.LevelCompleteWindow;
import com.zalrinex.obj.Player;

import java.time.Duration;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts GameActivity as Android does; touches go to the window, time passes on the main Looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {

	protected GameActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	protected void idle(double seconds) {
		// Fractions of a millisecond are dropped, so idle(0.016) runs 16 ms, about one engine
		// frame.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected Entity scene() {
		return activity.getEngine().getScene();
	}

	protected Camera camera() {
		return activity.getEngine().getCamera();
	}

	/** A touch down and up at (x, y) of the window. */
	protected void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		}
	}

	protected void tap(Entity entity) {
		float[] center = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		// Inverts the engine's touch mapping: with xMin 0 and yMax 800, scene point (270, 480)
		// becomes window (270, 320), which the engine maps back to (270, 480).
		tap(center[0] - camera().getXMin(), camera().getYMax() - center[1]);
	}

	/** The button with the given tag (0 is play or done, 1 highscores). */
	protected ButtonSprite button(Entity parent, int tag) {
		// The int tag is boxed to Integer, so it matches the Integer user data the buttons carry;
		// only direct children are searched.
		for (int i = 0; i < parent.getChildCount(); i++)
			if (parent.getChildByIndex(i) instanceof ButtonSprite && parent.getChildByIndex(i).getUserData().equals(tag))
				return (ButtonSprite) parent.getChildByIndex(i);
		throw new AssertionError("no button " + tag);
	}

	protected <T> T child(Entity parent, Class<T> type) {
		for (int i = 0; i < parent.getChildCount(); i++)
			if (type.isInstance(parent.getChildByIndex(i)))
				return type.cast(parent.getChildByIndex(i));
		return null;
	}

	protected String texts(Entity parent) {
		StringBuilder texts = new StringBuilder();
		// Each Text adds its string and a newline, so "Score: 0\n" means exactly one Text, and no
		// Text gives an empty string.
		for (int i = 0; i < parent.getChildCount(); i++)
			if (parent.getChildByIndex(i) instanceof Text)
				texts.append(((Text) parent.getChildByIndex(i)).getText()).append('\n');
		return texts.toString();
	}

	protected Player player() {
		return child(scene(), Player.class);
	}

	/** From the start: the menu, then Play. */
	protected void openGame() {
		idle(3);
		tap(button(scene(), 0));
	}

	/** Runs until the level-complete window shows, and gives it. */
	protected LevelCompleteWindow runUntilWindow() {
		// At most 20 one-second steps, stopping as soon as the window is a direct child of the
		// scene.
		for (int second = 0; second < 20 && child(scene(), LevelCompleteWindow.class) == null; second++)
			idle(1);
		LevelCompleteWindow window = child(scene(), LevelCompleteWindow.class);
		assertNotNull("the run did not end", window);
		return window;
	}
}
