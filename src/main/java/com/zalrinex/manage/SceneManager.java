/*
 * Holds one instance of each scene and moves through them in a fixed order: createSplashScene at
 * start, createMenuScene once from the splash timer, then loadGameScene and loadMenuScene taking
 * turns for each Play and return. Each step loads from ResourcesManager what the next scene needs
 * before building it, and frees what the old one used. setScene keeps the engine's scene and
 * currentScene the same, so either can be read.
 */
package com.zalrinex.manage;

import com.zalrinex.root.BaseScene;
import com.zalrinex.scenes.GameScene;
import com.zalrinex.scenes.MainMenuScene;
import com.zalrinex.scenes.SplashScene;

import org.andengine.engine.Engine;

/**
 * Process-wide singleton that creates the scenes, switches between them and loads and unloads
 * their resources through ResourcesManager.
 */
public class SceneManager {

	// ---------------------------------------------
	// SCENES
	// ---------------------------------------------

	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene gameScene;

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene currentScene;

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_GAME
	}

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	public void setScene(BaseScene scene) {
		// ResourcesManager.prepareManager must have run first, as GameActivity does in
		// onCreateResources, or there is no engine to set the scene on.
		ResourcesManager.getInstance().engine.setScene(scene);
		currentScene = scene;
	}

	public void createSplashScene() {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		setScene(splashScene);
	}

	private void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}

	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		setScene(menuScene);
		// The splash is disposed only after the menu is set, so the engine never holds a disposed
		// scene; splashScene is null afterwards, so this step runs once.
		disposeSplashScene();
	}

	public void loadGameScene(final Engine mEngine) {
		ResourcesManager.getInstance().unloadMenuTextures();
		ResourcesManager.getInstance().loadGameResources();
		gameScene = new GameScene();
		setScene(gameScene);
	}

	/**
	 * Needs a game built by loadGameScene; the old GameScene is dropped so the next Play builds a
	 * fresh one, and the kept menuScene is shown again once its textures are reloaded.
	 */
	public void loadMenuScene(final Engine mEngine) {
		gameScene.disposeScene();
		gameScene = null;
		ResourcesManager.getInstance().unloadGameTextures();
		ResourcesManager.getInstance().loadMenuTextures();
		setScene(menuScene);
	}

	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}
}
