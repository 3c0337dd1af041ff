/*
 * Gives each scene the shared engine, activity, vertex buffer manager and bound camera from the
 * ResourcesManager singleton, plus the screen size and helpers that scale layout sizes to it. The
 * constructor calls createScene last, so the singleton must be filled before any scene is built. A
 * subclass's createScene also runs before that subclass's own field initializers and constructor
 * body.
 */
package com.zalrinex.root;

import com.zalrinex.GameActivity;
import com.zalrinex.manage.ResourcesManager;
import com.zalrinex.manage.SceneManager;
import com.zalrinex.utils.Utils;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected GameActivity activity;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	protected Utils.Screen screen;

	public BaseScene() {

		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		camera = resourcesManager.camera;
		
		screen = Utils.getScreenSize(activity);
		createScene();
	}

	// Scales a width given for a 540 wide layout to the screen
	public float getWidth(float width_in_pixel) {

		// E.g. on a 1080-wide screen, 200 becomes 200 · 1080 / 540 = 400.
		return width_in_pixel * screen.width / 540f;
	}

	// Scales a height given for a 960 high layout to the screen
	public float getHeight(float height_in_pixel) {

		// E.g. on a 1920-high screen, 100 becomes 100 · 1920 / 960 = 200.
		return height_in_pixel * screen.height / 960f;
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
}
