package com.zalrinex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalrinex.manage.SceneManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game as Android does and prints the scene that shows each second. */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		Robolectric.buildActivity(GameActivity.class).setup();
		for (int second = 0; second <= 4; second++) {
			System.out.println(second + " s: " + SceneManager.getInstance().getCurrentScene().getSceneType());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
	}
}
