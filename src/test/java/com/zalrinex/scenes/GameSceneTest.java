/*
 * Plays real runs in the game scene through taps and Looper time and checks what the player sees:
 * the start, jumps, coins, speed-ups, the fence and the water, the score window and the way back
 * to the menu. Distances and speeds are given in a 540-wide design unit and scaled to the screen
 * by width.
 */
package com.zalrinex.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrinex.GameTestCase;
import com.zalrinex.extras.LevelCompleteWindow;
import com.zalrinex.manage.SceneManager;
import com.zalrinex.manage.SessionManager;
import com.zalrinex.obj.Player;

import org.andengine.entity.Entity;
import org.junit.Test;

public class GameSceneTest extends GameTestCase {

	/**
	 * Scales by screen width over 540: on a 1080-pixel-wide screen width(200) is 400.
	 */
	private float width(float designWidth) {
		return designWidth * activity.getResources().getDisplayMetrics().widthPixels / 540f;
	}

	private String score() {
		return texts(camera().getHUD());
	}

	private void startRun() {
		openGame();
		tap(160, 40);
	}

	@Test
	public void firstTapStartsTheRunAndTheCameraFollowsTheDog() {
		openGame();
		Player player = player();
		Entity hint = scene().getChildByIndex(scene().getChildCount() - 1);
		float x = player.getX();
		idle(1);
		assertEquals(x, player.getX(), 0);

		tap(160, 40);
		assertFalse(hint.isVisible());
		idle(2);
		// Two seconds at width(200) per second; the camera must then be centred on the dog.
		assertEquals(x + 2 * width(200), player.getX(), width(10));
		assertEquals(player.getX() + player.getWidthScaled() / 2, camera().getCenterX(), 1);
	}

	@Test
	public void laterTapJumpsAlongTheArcAndLandsRunning() {
		startRun();
		idle(0.2);
		Player player = player();
		float ground = player.getY();
		float start = player.getX();
		tap(160, 40);
		idle(0.5);
		// Mid-jump the dog is more than width(30) above the ground, and 1.1 s after the tap it is
		// back on it, having moved more than width(72).
		assertTrue(player.getY() > ground + width(30));
		idle(0.6);
		assertEquals(ground, player.getY(), 1);
		float landing = player.getX();
		assertTrue(landing > start + width(72));
		idle(0.5);
		// Half a second of running at width(200) per second adds width(100).
		assertEquals(landing + width(100), player.getX(), width(10));
	}

	@Test
	public void runningThroughACoinScoresOneOnce() {
		startRun();
		idle(0.8);
		assertEquals("Score: 0\n", score());
		idle(1.2);
		assertEquals("Score: 1\n", score());
	}

	@Test
	public void pastFifteenPointsEachCoinMakesTheDogFaster() {
		startRun();
		// Waits up to 10 s in 0.1 s steps for each score: at 15 the speed is still width(200), and
		// three more coins add width(26) each, 400 + 3 × 52 = 556 on a 1080-pixel screen.
		for (int i = 0; i < 100 && !score().equals("Score: 15\n"); i++)
			idle(0.1);
		assertEquals(width(200), player().getSpeed(), 0.01f);
		for (int i = 0; i < 100 && !score().equals("Score: 18\n"); i++)
			idle(0.1);
		assertEquals(width(200) + 3 * width(26), player().getSpeed(), 0.01f);
	}

	@Test
	public void hittingTheFenceEndsTheRunAndShowsTheScores() {
		startRun();
		LevelCompleteWindow window = runUntilWindow();
		assertEquals("Score: 18\nBest Score: 18\n", texts(window));
		SessionManager session = new SessionManager(activity);
		assertEquals(18, session.getCurrentScore());
		assertEquals(18, session.getHighestScore());
		float x = player().getX();
		idle(1);
		// Once the run ends the dog stays put and the HUD score is hidden.
		assertEquals(x, player().getX(), 0);
		assertFalse(camera().getHUD().isVisible());
	}

	@Test
	public void aLowerScoreKeepsTheBestScore() {
		new SessionManager(activity).setHighScore(30);
		startRun();
		assertEquals("Score: 18\nBest Score: 30\n", texts(runUntilWindow()));
		assertEquals(30, new SessionManager(activity).getHighestScore());
	}

	@Test
	public void aWellTimedJumpClearsTheFenceAndTheWaterEndsTheRun() {
		startRun();
		Entity fence = child(scene(), GameScene.Fence.class);
		// Steps about one frame at a time until the fence is within width(10) of the dog's front,
		// then jumps.
		while (fence.getX() - player().getX() - player().getWidthScaled() > width(10))
			idle(0.016);
		tap(160, 40);
		LevelCompleteWindow window = runUntilWindow();
		assertTrue(player().getX() > fence.getX() + fence.getWidthScaled());
		assertEquals("Score: 18\nBest Score: 18\n", texts(window));
	}

	@Test
	public void whenTheDogDiesGameOverShows() {
		startRun();
		player().onDie();
		assertTrue(texts(scene()).contains("Game Over!"));
	}

	@Test
	public void doneGoesBackToTheMenuAndPlayStartsAgain() {
		startRun();
		tap(button(runUntilWindow(), 0));
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentScene().getSceneType());
		// Back in the menu the camera must be centred again at half the screen width.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2f, camera().getCenterX(), 0);
		tap(button(scene(), 0));
		assertEquals(SceneManager.SceneType.SCENE_GAME, SceneManager.getInstance().getCurrentScene().getSceneType());
		assertEquals("Score: 0\n", score());
	}
}
