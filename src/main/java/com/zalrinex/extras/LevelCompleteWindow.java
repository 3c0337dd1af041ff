/*
 * Builds the end-of-level panel, scaled from a 540x960 layout to the screen size given to the
 * constructor. display() adds the score lines and two buttons, registers the buttons as touch
 * areas, then parks the panel at the camera centre. Each button carries an int tag in its user
 * data, and onClick reads that tag to either load the menu scene or call the activity's
 * onGooglePlay.
 */
package com.zalrinex.extras;

import com.zalrinex.GameActivity;
import com.zalrinex.manage.ResourcesManager;
import com.zalrinex.manage.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class LevelCompleteWindow extends Sprite implements ButtonSprite.OnClickListener {

	private TiledSprite star1, star2, star3;
	private Engine engine;
	private final int DONE = 0, HIGH = 1;
	private int widths, heights;
	private VertexBufferObjectManager vbom;
	private GameActivity activity;

	public enum StarsCount {
		ONE, TWO, THREE
	};

	/**
	 * The width and height are stored before the resize calls below, because getWidths needs them;
	 * on a 1080-wide screen, 440 becomes 1080*440/540 = 880.
	 */
	public LevelCompleteWindow(
			VertexBufferObjectManager vbom,
			final Engine engine, final int width, final int height,
			final GameActivity activity) {
		super(0, 0, 440, 260,
				ResourcesManager.getInstance().complete_window_region,
				vbom);
		this.engine = engine;
		this.widths = width;
		this.heights = height;
		this.setWidth(getWidths(440));
		this.setHeight(getWidths(264));
		this.vbom = vbom;
		this.activity = activity;
	}

	private void attachScore(
			VertexBufferObjectManager vbom, int score,
			int bscore) {
	}

	// Scales a horizontal value from the 540-wide layout to the actual width.
	private float getWidths(float x) {
		return (widths * x / 540);
	}

	// Scales a vertical value from the 960-high layout to the actual height.
	private float getHeights(float y) {
		return (heights * y / 960);
	}

	public void display(StarsCount starsCount, Scene scene, Camera camera,
			int score, int bscore) {

		// The placeholder text fixes how many characters the Text can hold, so later setText
		// strings must not be longer than it.
		Text scoreText = new Text(getWidths(70), getHeights(160),
				ResourcesManager.getInstance().fontScore, "Score: 0123456789",
				new TextOptions(HorizontalAlign.LEFT),
				vbom);
		scoreText.setAnchorCenter(0f, 0f);
		scoreText.setText("Score: " + score);
		Text bestScoreText = new Text(getWidths(70), getHeights(110),
				ResourcesManager.getInstance().fontScore, "Best Score: 0123456789",
				new TextOptions(HorizontalAlign.LEFT),
				vbom);
		bestScoreText.setAnchorCenter(0f, 0f);
		bestScoreText.setText("Best Score: " + bscore);
		this.attachChild(scoreText);
		this.attachChild(bestScoreText);

		// The x given here is replaced by setX below. With anchor (0,0), positions set the
		// button's bottom-left corner.
		ButtonSprite doneBtn = new ButtonSprite(getWidths(280),
				getHeights(30), ResourcesManager.getInstance().done_region,
				vbom, this);
		doneBtn.setAnchorCenter(0f, 0f);
		doneBtn.setWidth(getWidths(200));
		doneBtn.setHeight(getHeights(58));
		doneBtn.setX(getWidths(10));
		doneBtn.setUserData(DONE);
		scene.registerTouchArea(doneBtn);
		this.attachChild(doneBtn);

		ButtonSprite highBtn = new ButtonSprite(getWidths(280),
				getHeights(30), ResourcesManager.getInstance().highscores_region,
				vbom, this);
		highBtn.setAnchorCenter(0f, 0f);
		highBtn.setWidth(getWidths(200));
		highBtn.setHeight(getHeights(58));
		// Right-aligns the button inside the panel: at width 1080 the panel is 880 wide and the
		// button 400, so x = 480.
		highBtn.setX(this.getWidth() - getWidths(200));
		highBtn.setUserData(HIGH);
		scene.registerTouchArea(highBtn);
		this.attachChild(highBtn);

		// Keeps a touch that starts on a button bound to it even if the finger moves off.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		// The HUD is hidden and camera chasing stopped so the centred panel stays in view.
		camera.getHUD().setVisible(false);
		camera.setChaseEntity(null);
		this.setPosition(camera.getCenterX(), camera.getCenterY());
		scene.attachChild(this);
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// The tag is set in display; a button with no user data would fail this unboxing.
		int type = (Integer) pButtonSprite.getUserData();

		if (type == DONE)
			SceneManager.getInstance().loadMenuScene(engine);
		else
			activity.onGooglePlay();

	}

}
