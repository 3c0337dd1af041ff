// Stand-in for the games client of Google Play games services: it keeps the best submitted score of
// each leaderboard, and the leaderboard screen is an Intent that carries it.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;

public class GamesClient {

	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
	public static final String EXTRA_BEST_SCORE = "bestScore";

	private final HashMap<String, Long> mBestScores = new HashMap<String, Long>();

	public void submitScore(final String pLeaderboardId, final long pScore) {
		mBestScores.merge(pLeaderboardId, pScore, Math::max);
	}

	public Intent getLeaderboardIntent(final String pLeaderboardId) {
		final Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, pLeaderboardId);
		if (mBestScores.containsKey(pLeaderboardId)) {
			intent.putExtra(EXTRA_BEST_SCORE, mBestScores.get(pLeaderboardId).longValue());
		}
		return intent;
	}
}
