// Stand-in for the games sign-in helper of Google Play games services: not signed in at start; a
// sign-in that the user asks for succeeds and tells the listener.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

public class GameHelper {

	public interface GameHelperListener {
		void onSignInSucceeded();
	}

	private final GamesClient mGamesClient = new GamesClient();
	private GameHelperListener mListener;
	private boolean mSignedIn;

	public GameHelper(final Activity pActivity) {
	}

	public void setup(final GameHelperListener pListener) {
		mListener = pListener;
	}

	public boolean isSignedIn() {
		return mSignedIn;
	}

	public void beginUserInitiatedSignIn() {
		mSignedIn = true;
		mListener.onSignInSucceeded();
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}
}
