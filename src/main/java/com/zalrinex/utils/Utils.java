/*
 * Reads the pixel size of the display the activity's window uses; GameActivity builds its camera
 * from it, so the camera is one screen wide and high.
 */
package com.zalrinex.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Utils {

	public static class Screen {
		public int width, height;
	}

	// Size of the activity's display in pixels
	public static Screen getScreenSize(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		Screen screen = new Screen();
		screen.width = metrics.widthPixels;
		screen.height = metrics.heightPixels;
		return screen;
	}
}
