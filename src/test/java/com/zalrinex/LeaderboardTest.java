/*
 * Checks Highscores from the menu and from the level-complete window through GameActivity's
 * sign-in and leaderboard code, reading the Intent that opens the leaderboard to see which best
 * score the games client holds.
 */
package com.zalrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.games.GamesClient;
import com.zalrinex.manage.SessionManager;

import org.junit.Test;

public class LeaderboardTest extends GameTestCase {

	private static final int PLAY = 0, HIGHSCORES = 1;

	private void menuHighscores() {
		idle(3);
		// Signed out at start, so this tap only asks for a sign-in, which the GameHelper here
		// grants at once.
		tap(button(scene(), HIGHSCORES));
	}

	/** From the menu: Play, a run into the fence, then Highscores in the window. */
	private void runThenWindowHighscores() {
		tap(button(scene(), PLAY));
		tap(160, 40);
		tap(button(runUntilWindow(), HIGHSCORES));
	}

	private Intent leaderboard() {
		// Takes the next started Intent off Robolectric's queue, so each opened leaderboard is
		// checked only once.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, intent.getAction());
		assertEquals(GameActivity.LEADERBOARD_ID, intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		return intent;
	}

	@Test
	public void highscoresSignsInFirstThenOpensTheLeaderboard() {
		menuHighscores();
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(button(scene(), HIGHSCORES));
		leaderboard();
	}

	@Test
	public void aBeatenBestScoreWhileSignedInReachesTheLeaderboard() {
		menuHighscores();
		runThenWindowHighscores();
		// A missing best-score extra reads as -1 here; sync 1 shows submitScore ran while signed
		// in.
		assertEquals(18, leaderboard().getLongExtra(GamesClient.EXTRA_BEST_SCORE, -1));
		assertEquals(1, new SessionManager(activity).getSync());
	}

	@Test
	public void aBestScoreMadeSignedOutReachesTheLeaderboardAfterSignIn() {
		idle(3);
		runThenWindowHighscores();
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(button(child(scene(), com.zalrinex.extras.LevelCompleteWindow.class), HIGHSCORES));
		assertEquals(18, leaderboard().getLongExtra(GamesClient.EXTRA_BEST_SCORE, -1));
	}

	@Test
	public void aScoreEqualToTheBestIsNotSubmitted() {
		SessionManager session = new SessionManager(activity);
		// A stored, synced best of 18 that the run only equals, so nothing is submitted and the
		// Intent carries no best score.
		session.setHighScore(18);
		session.setSync(1);
		menuHighscores();
		runThenWindowHighscores();
		assertFalse(leaderboard().hasExtra(GamesClient.EXTRA_BEST_SCORE));
	}
}
