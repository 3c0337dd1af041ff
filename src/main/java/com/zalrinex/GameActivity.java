package com.zalrinex;

import android.view.KeyEvent;

import com.google.example.games.basegameutils.GameHelper;
import com.zalrinex.manage.ResourcesManager;
import com.zalrinex.manage.SceneManager;
import com.zalrinex.manage.SessionManager;
import com.zalrinex.utils.Utils;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The activity Android starts. It shows the splash scene, then the menu, and talks to the games
 * service for sign-in and the leaderboard.
 */
public class GameActivity extends SimpleBaseGameActivity implements GameHelper.GameHelperListener {

	public static final String LEADERBOARD_ID = "leaderboard_best_score";

	private BoundCamera camera;
	private GameHelper gameHelper;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Utils.Screen screen = Utils.getScreenSize(this);
		camera = new BoundCamera(0, 0, screen.width, screen.height);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	protected void onCreateResources() {
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		gameHelper = new GameHelper(this);
		gameHelper.setup(this);
	}

	@Override
	protected Scene onCreateScene() {
		SceneManager.getInstance().createSplashScene();
		// The menu replaces the splash after a short wait
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		return SceneManager.getInstance().getCurrentScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The current scene decides what back does
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Sends the highest score to the leaderboard when signed in, and marks it synced.
	 */
	public void submitScore() {
		if (gameHelper.isSignedIn()) {
			SessionManager session = new SessionManager(this);
			gameHelper.getGamesClient().submitScore(LEADERBOARD_ID, session.getHighestScore());
			session.setSync(1);
		}
	}

	/**
	 * Opens the leaderboard when signed in, and asks for a sign-in when not.
	 */
	public void onGooglePlay() {
		if (gameHelper.isSignedIn())
			startActivity(gameHelper.getGamesClient().getLeaderboardIntent(LEADERBOARD_ID));
		else
			gameHelper.beginUserInitiatedSignIn();
	}

	@Override
	public void onSignInSucceeded() {
		// A high score set while signed out is sent now
		if (new SessionManager(this).getSync() == 0)
			submitScore();
	}
}
