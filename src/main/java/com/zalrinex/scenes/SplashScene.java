package com.zalrinex.scenes;

import com.zalrinex.manage.SceneManager;
import com.zalrinex.root.BaseScene;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the splash image in the middle of the screen while the menu is waited for.
 */
public class SplashScene extends BaseScene {

	private Sprite splash;

	@Override
	public void createScene() {
		splash = new Sprite(screen.width * 0.5f, screen.height * 0.5f, resourcesManager.splash_region, vbom);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		detachChildren();
		splash = null;
	}
}
