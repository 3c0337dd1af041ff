/*
 * Stores scores, match counters, coins, rating, rank, a sync value and a sound flag as key-value
 * pairs in a private SharedPreferences file. One editor is created in the constructor and reused;
 * each setter puts its value and commits synchronously, and each getter returns a fixed default
 * when the key is absent (0, false, or "None" for rank).
 */
package com.zalrinex.manage;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

	SharedPreferences pref;

	SharedPreferences.Editor editor;

	Context _context;

	int PRIVATE_MODE = Context.MODE_PRIVATE;

	private static final String PREF_NAME = "WordDropMulti";

	private static final String CURRENT_SCORE = "currentscore";

	public static final String HIGHEST_SCORE = "highestscore";
	
	public static final String SYNC ="SYNC";

	public SessionManager(Context context) {
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
	}

	/**
	 * Writes both scores in one commit, overwriting any earlier values.
	 */
	public void createorupdate(int curr, int highest) {
		editor.putInt(CURRENT_SCORE, curr);
		editor.putInt(HIGHEST_SCORE, highest);

		editor.commit();
	}

	public void setScore(int score) {

		editor.putInt(CURRENT_SCORE, score);
		editor.commit();
	}

	/**
	 * Storing a new high score sets SYNC back to 0; setSync commits both pending changes together,
	 * and the following commit writes nothing new.
	 */
	public void setHighScore(int bscore) {
		editor.putInt(HIGHEST_SCORE, bscore);
		setSync(0);
		editor.commit();
	}

	public int getCurrentScore() {
		return pref.getInt(CURRENT_SCORE, 0);
	}

	public int getHighestScore() {
		return pref.getInt(HIGHEST_SCORE, 0);

	}

	public void setRank(int rank) {
		editor.putInt("RANK", rank);
		editor.commit();
	}

	public String getRank() {
		// -1 marks no stored rank, e.g. a stored 12 returns "12" and nothing stored returns
		// "None".
		int r = pref.getInt("RANK", -1);
		return r == -1 ? "None" : r + "";
	}

	/**
	 * Stored under the PAUSE key, which getSound reads back as false until set.
	 */
	public void setSound(boolean paused) {
		editor.putBoolean("PAUSE", paused);
		editor.commit();
	}

	public boolean getSound() {
		return pref.getBoolean("PAUSE", false);
	}

	public void setLost(int lost) {
		editor.putInt("LOST", lost);
		editor.commit();
	}

	public int getLost() {
		return pref.getInt("LOST", 0);
	}

	public void setWon(int won) {
		editor.putInt("WON", won);
		editor.commit();
	}

	public int getWon() {
		return pref.getInt("WON", 0);
	}

	public void setDraw(int draw) {
		editor.putInt("DRAW", draw);
		editor.commit();
	}

	public int getDraw() {
		return pref.getInt("DRAW", 0);
	}

	public void setCoins(int coins) {
		editor.putInt("COINS", coins);
		editor.commit();
	}

	public int getCoins() {
		return pref.getInt("COINS", 0);
	}

	public void setRating(int rate) {
		editor.putInt("RATING", rate);
		editor.commit();
	}

	public int getRating() {
		return pref.getInt("RATING", 0);
	}
	
	/**
	 * getSync returns 0 when unset, the same value setHighScore writes.
	 */
	public void setSync(int rate){
		
		editor.putInt(SYNC, rate);
		editor.commit();
	}
	
	public int getSync(){
		
		return pref.getInt(SYNC, 0);
	}
}
