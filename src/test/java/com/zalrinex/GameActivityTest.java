/*
 * Checks the scene flow as a user meets it: the splash and then the menu after the two-second
 * timer, Play opening a game with a zero score and a hint centred on screen, and back going from
 * the game to the menu and then closing the activity.
 */
package com.zalrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.zalrinex.manage.SceneManager;
import com.zalrinex.manage.SceneManager.SceneType;

import org.andengine.entity.Entity;
import org.junit.Test;

public class GameActivityTest extends GameTestCase {

	private SceneType sceneType() {
		return SceneManager.getInstance().getCurrentScene().getSceneType();
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startShowsTheSplashThenTheMenu() {
		assertEquals(SceneType.SCENE_SPLASH, sceneType());
		idle(1);
		assertEquals(SceneType.SCENE_SPLASH, sceneType());
		// Three seconds in, past the two-second splash timer; the engine's scene must be the
		// manager's current one, which setScene keeps in step.
		idle(2);
		assertEquals(SceneType.SCENE_MENU, sceneType());
		assertEquals(scene(), SceneManager.getInstance().getCurrentScene());
	}

	@Test
	public void playOpensTheGameWithTheScoreAndTheHint() {
		openGame();
		assertEquals(SceneType.SCENE_GAME, sceneType());
		assertEquals("Score: 0\n", texts(camera().getHUD()));
		Entity hint = scene().getChildByIndex(scene().getChildCount() - 1);
		assertTrue(hint.isVisible());
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2f, hint.convertLocalToSceneCoordinates(hint.getWidth() / 2, 0)[0], 0.01f);
	}

	@Test
	public void backInTheGameGoesToTheMenuAndBackInTheMenuLeaves() {
		openGame();
		back();
		assertEquals(SceneType.SCENE_MENU, sceneType());
		assertFalse(activity.isFinishing());
		// Now in the menu, whose onBackKeyPressed finishes the activity.
		back();
		assertTrue(activity.isFinishing());
	}
}
