package com.zalrinex.scenes;

import com.zalrinex.manage.SceneManager;
import com.zalrinex.root.BaseScene;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * The menu: the background, the logo, and the play and highscores buttons.
 */
public class MainMenuScene extends BaseScene implements ButtonSprite.OnClickListener {

	// Static, because BaseScene runs createScene before instance field initialisers.
	private static final int PLAY = 0, HIGH = 1;

	@Override
	public void createScene() {
		Sprite background = new Sprite(screen.width * 0.5f, screen.height * 0.5f, screen.width, screen.height, resourcesManager.menu_background_region, vbom);
		attachChild(background);

		Sprite logo = new Sprite(screen.width * 0.5f, getHeight(720), getWidth(300), getWidth(120), resourcesManager.logo_region, vbom);
		attachChild(logo);

		createButton(resourcesManager.play_region, getHeight(480), PLAY);
		createButton(resourcesManager.highscores_region, getHeight(340), HIGH);
	}

	// A button in the middle of the screen, one and a half times the size of the window buttons
	private void createButton(ITextureRegion region, float y, int type) {
		ButtonSprite button = new ButtonSprite(screen.width * 0.5f, y, region, vbom, this);
		button.setWidth(getWidth(300));
		button.setHeight(getHeight(87));
		button.setUserData(type);
		// Without registering the touch area, onClick is never called.
		registerTouchArea(button);
		attachChild(button);
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Both buttons share this listener; the PLAY or HIGH tag tells them apart.
		int type = (Integer) pButtonSprite.getUserData();

		if (type == PLAY)
			SceneManager.getInstance().loadGameScene(engine);
		else
			activity.onGooglePlay();
	}

	@Override
	public void onBackKeyPressed() {
		activity.finish();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
	}
}
