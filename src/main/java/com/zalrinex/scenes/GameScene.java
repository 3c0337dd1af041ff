/*
 * Runs one playable level. It builds a background, a HUD score line, game-over text and a Box2D
 * physics world, then loads level 1 from an XML asset whose tags create ground strips, coins, the
 * player, a flapping sprite, a finish fence and water. The first touch hides the tap prompt and
 * starts the player; later touches make it jump by distanceX and distanceY, taken from the fence's
 * scaled size. Coins score on overlap, the contact listener counts foot contacts and halts physics
 * on a player/gameover hit, and Fence saves the score and shows the completion window. The player
 * tag must load before the flap, fence and water tags, and levelComplete must load before water.
 */
package com.zalrinex.scenes;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.zalrinex.extras.LevelCompleteWindow;
import com.zalrinex.manage.SceneManager;
import com.zalrinex.manage.SessionManager;
import com.zalrinex.obj.Player;
import com.zalrinex.root.BaseScene;
import com.zalrinex.utils.Utils;
import com.makersf.andengine.extension.collisions.CollisionLogger;
import com.makersf.andengine.extension.collisions.entity.sprite.PixelPerfectSprite;
import com.makersf.andengine.extension.collisions.opengl.texture.region.PixelPerfectTextureRegion;

import java.io.IOException;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.SAXUtils;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.xml.sax.Attributes;

public class GameScene extends BaseScene implements IOnSceneTouchListener {

	private HUD gameHUD;
	private Text scoreText;
	private int score = 0;

	private Text gameOverText;
	private boolean gameOverDisplayed = false;
	private LevelCompleteWindow levelCompleteWindow;

	// player
	private Player player;
	private Sprite tap;
	private AnimatedSprite flap;

	private static final String TAG_ENTITY = "entity";
	private static final String TAG_ENTITY_ATTRIBUTE_X = "x";
	private static final String TAG_ENTITY_ATTRIBUTE_Y = "y";
	private static final String TAG_ENTITY_ATTRIBUTE_WIDTH = "w";
	private static final String TAG_ENTITY_ATTRIBUTE_HEIGHT = "h";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE = "type";

	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLATFORM1 = "platform1";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLATFORM2 = "platform2";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLATFORM3 = "platform3";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN = "coin";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER = "player";

	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_FLAP = "flap";

	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_COMPLETE = "levelComplete";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_WATER = "water";

	private PhysicsWorld physicsWorld;

	private float distanceX;
	private float distanceY;

	private float top = 210;

	private boolean firstTouch = false;

	private SessionManager session;
	private CollisionLogger spriteLogger;

	private float flapX;

	AutoParallaxBackground autoParallaxBackground;

	float speed = 0;

	@Override
	public void createScene() {

		spriteLogger = new CollisionLogger("SpriteColl");

		screen = Utils.getScreenSize(activity);
		createBackground();
		createHUD();
		createGameOverText();
		// createPhysics must run before loadLevel, because the Player constructor receives
		// physicsWorld.
		createPhysics();

		// Reads the asset "level/1.lvl".
		loadLevel(1);

		levelCompleteWindow = new LevelCompleteWindow(vbom, engine, screen.width, screen.height, activity);

		// top starts at 210 and is replaced by its value passed through getHeight.
		top = getHeight(top);
		Log.d("TOP", top + "");
		setOnSceneTouchListener(this);

		// Only the horizontal camera center is set to 200; the vertical center stays as it was.
		camera.setCenter(200, camera.getCenterY());

		session = new SessionManager(activity);

		tap = new Sprite(0, 0, getWidth(300), getWidth(50), resourcesManager.tap_region, vbom);

		attachChild(tap);

		// With offset center 0,0, setX and setY place the lower-left corner, so (screen - size) *
		// 0.5 centers it: screen width 800 and tap width 300 give x = 250.
		tap.setOffsetCenter(0, 0);
		tap.setX((screen.width - tap.getWidth()) * 0.5f);
		tap.setY((screen.height - tap.getHeight()) * 0.5f);

		// Horizontal gap between player and flap, used both at creation and on every frame.
		flapX = getWidth(100);
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		// Detaches the HUD, stops chasing and re-centers the camera on the screen middle, so the
		// next scene does not inherit this level's camera.
		camera.setHUD(null);
		camera.setChaseEntity(null);
		camera.setCenter(screen.width * 0.5f, screen.height * 0.5f);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only action-down counts. The first press starts the run; each later press jumps.
		// Returning false leaves the event unconsumed.
		if (pSceneTouchEvent.isActionDown()) {
			if (!firstTouch) {
				tap.setVisible(false);
				player.setRunning();
				firstTouch = true;
				toggleBackground(true);
			} else
				player.jump(distanceX, distanceY);
		}
		return false;
	}

	private void loadLevel(int levelID) {
		final SimpleLevelLoader levelLoader = new SimpleLevelLoader(vbom);

		PhysicsFactory.createFixtureDef(0, 0.01f, 0.5f);

		// The root "level" tag must carry width and height or loading throws. Only width is used,
		// as the camera's right bound, and the scene itself is returned so entities attach to it.
		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>("level") {
			@Override
			public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
				final int width = SAXUtils.getIntAttributeOrThrow(pAttributes, "width");
				SAXUtils.getIntAttributeOrThrow(pAttributes, "height");

				camera.setBounds(0, 0, getWidth(width), screen.height);
				camera.setBoundsEnabled(true);

				return GameScene.this;
			}
		});

		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>(TAG_ENTITY) {
			// Counts platform1 tags. Each strip is one screen wide at count * screen.width, so the
			// third strip starts at 2 * screen.width; the file's x, y, w and h are not used for
			// it.
			int count = 0;

			@Override
			public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
				// All five attributes are required; a missing one makes SAXUtils throw and aborts
				// the load.
				float x = getWidth(SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_X));
				float y = getHeight(SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_Y));
				float width = getWidth(SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_WIDTH));
				float height = getWidth(SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_HEIGHT));
				final String type = SAXUtils.getAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_TYPE);

				Sprite levelObject = null;
				if (type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLATFORM1)) {
					levelObject = new Sprite(count * screen.width, getHeight(100), screen.width, getHeight(100), resourcesManager.down_region, vbom);
					levelObject.setOffsetCenter(0, 0);
					count++;
				} else if (type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN)) {
					// Each frame the coin checks overlap with the player. On a hit it scores 1,
					// then hides and stops updating, so it is counted only once.
					levelObject = new Sprite(x, getHeight(240), resourcesManager.coin_region, vbom) {
						@Override
						protected void onManagedUpdate(float pSecondsElapsed) {
							super.onManagedUpdate(pSecondsElapsed);

							if (player.collidesWith(this)) {
								addToScore(1);
								setVisible(false);
								setIgnoreUpdate(true);
							}
						}
					};
					levelObject.setScale(getWidth(0.8f));
					// Pulses the scale between getWidth(0.8f) and getWidth(1) over one second,
					// looping forever.
					levelObject.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, getWidth(0.8f), getWidth(1))));
				} else if (type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER)) {
					speed = getWidth(200);

					// onDie shows the game-over text at most once, guarded by gameOverDisplayed.
					player = new Player(x, getHeight(210), getWidth(72), getWidth(54), vbom, camera, physicsWorld, speed, getWidth(4), 0.5f, getWidth(19)) {
						@Override
						public void onDie() {
							if (!gameOverDisplayed) {
								displayGameOverText();
							}
						}
					};
					levelObject = player;
					// Zero scale and offset centers make positions refer to the lower-left corner.
					// The y set at construction is then overwritten with getHeight(200).
					player.setScaleCenter(0, 0);
					player.setOffsetCenter(0, 0);
					player.setY(getHeight(200));

				} else if (type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_FLAP)) {
					speed = getWidth(200);

					// Starts flapX to the right of the player and getWidth(250) above it, at 70%
					// of the player's scaled size. Only x follows the player afterwards; y stays
					// where it began.
					flap = new AnimatedSprite(player.getX() + flapX, player.getY() + getWidth(250), player.getWidthScaled() * 0.7f, player.getHeightScaled() * 0.7f, resourcesManager.flap_region, vbom) {
						@Override
						protected void onManagedUpdate(float pSecondsElapsed) {
							super.onManagedUpdate(pSecondsElapsed);
							// keep the flap at a fixed horizontal offset from the player
							setX(player.getX() + flapX);
						}
					};
					levelObject = flap;
					flap.setScaleCenter(0, 0);
					flap.setOffsetCenter(0, 0);
					// Two frames of 100 ms each, looping over frames 0 to 1.
					final long PLAYER_ANIMATE[] = new long[] { 100, 100 };
					flap.animate(PLAYER_ANIMATE, 0, 1, true);
				} else if (type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_COMPLETE)) {
					levelObject = new Fence(x, getHeight(210), width, height, resourcesManager.fence_region, vbom, player);
					levelObject.setScale(getWidth(1.5f), getWidth(1.2f));
					levelObject.setScaleCenter(0, 0);
					levelObject.setOffsetCenter(0, 0);
					levelObject.setY(getHeight(200));
					// The fence's scaled size becomes the jump distance. A fence scaled to 120 by
					// 90 makes every later tap call jump(120, 90).
					distanceX = levelObject.getWidthScaled();
					distanceY = levelObject.getHeightScaled();
				} else if (type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_WATER)) {
					// Placed getWidth(15) right of the tag's x, with a y of getHeight(106).
					levelObject = new Fence(x + getWidth(15), getHeight(106), width, height, resourcesManager.water_region, vbom, player);
					levelObject.setScaleCenter(0, 0);
					float originalWidth = levelObject.getWidth();
					// Water is stretched to distanceX plus 40% of the player's width. With
					// distanceX 120, player width 72 and original width 100, that gives (120 +
					// 28.8) / 100 = 1.488. Its height is scaled to getHeight(100).
					levelObject.setScale(getScaleSize(distanceX + (player.getWidthScaled() * 0.4f), originalWidth), getScaleSize(getHeight(100), levelObject.getHeight()));
					levelObject.setOffsetCenter(0, 0);

				} else {
					// An unknown type aborts the whole level load.
					throw new IllegalArgumentException();
				}

				if (levelObject != null)
					levelObject.setCullingEnabled(true);
				return levelObject;
			}
		});

		levelLoader.loadLevelFromAsset(activity.getAssets(), "level/" + levelID + ".lvl");
	}

	/**
	 * The current score is always stored. The high score is updated and submitted only when
	 * strictly beaten, so a tie changes nothing.
	 */
	private void saveScore() {
		session.setScore(score);

		int highScore = session.getHighestScore();
		if (highScore < score) {
			session.setHighScore(score);
			activity.submitScore();
		}
	}

	private void createGameOverText() {
		// Created once here and attached to the scene only when the game ends.
		gameOverText = new Text(0, 0, resourcesManager.font, "Game Over!", vbom);
	}

	private void displayGameOverText() {
		// Stops the chase so the camera freezes, then places the text at the frozen center.
		camera.setChaseEntity(null);
		gameOverText.setPosition(camera.getCenterX(), camera.getCenterY());
		attachChild(gameOverText);

		gameOverDisplayed = true;
	}

	/********************************* HUD *********************************/
	private void createHUD() {
		gameHUD = new HUD();

		// CREATE SCORE TEXT
		scoreText = new Text(20, getHeight(800), resourcesManager.fontScore, "Score: 0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
		scoreText.setAnchorCenter(0, 0);
		scoreText.setText("Score: 0");
		gameHUD.attachChild(scoreText);
		camera.setHUD(gameHUD);
	}

	/****************************************************************
	 * BACKGROUND
	 ****************************************************************/
	private void createBackground() {
		// Black clear color with a change rate of 5, which is overridden to 0 just below.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
		setBackground(autoParallaxBackground);

		// The backdrop fills from getHeight(198) to the top of the screen, and downfill covers the
		// bottom getHeight(100) strip. Both use parallax factor 0.
		Sprite back = new Sprite(0, getHeight(198), screen.width, screen.height - getHeight(198), resourcesManager.background_region, vbom);
		back.setOffsetCenter(0, 0);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0, back));
		autoParallaxBackground.setParallaxChangePerSecond(0);

		Sprite downfill = new Sprite(0, 0, screen.width, getHeight(100), resourcesManager.downfill_region, vbom);
		downfill.setOffsetCenter(0, 0);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0, downfill));

		toggleBackground(false);
	}

	/**
	 * Returns the factor that turns originalsize into newsize; for example, 148.8 / 100 gives
	 * 1.488.
	 */
	private float getScaleSize(float newsize, float originalsize) {
		Log.d("SCALE", newsize / originalsize + "");
		return newsize / originalsize;
	}

	/**
	 * With running true, player must be non-null because its speed is read. Both branches end by
	 * setting the change per second to 0.
	 */
	private void toggleBackground(boolean running) {
		if (running) {
			if (autoParallaxBackground != null) {

				float speedPercentage = .2f;
				if (!(player.getSpeed() <= 0)) {
					speedPercentage = player.getSpeed() / 30;
				}
				autoParallaxBackground.setParallaxChangePerSecond(0);
			}
		} else {
			if (autoParallaxBackground != null) {
				autoParallaxBackground.setParallaxChangePerSecond(0);
			}
		}
	}

	private void addToScore(int i) {
		score += i;
		scoreText.setText("Score: " + score);
		// Once the score passes 15, each further point adds getWidth(26) to the player's speed, so
		// the 16th point is the first to speed it up.
		if (score > 15 && player != null) {
			player.setSpeed(player.getSpeed() + getWidth(26));
		}
	}

	private void createPhysics() {
		// Steps 60 times per second, with gravity pulling down by getHeight(17) and body sleeping
		// disabled.
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -getHeight(17)), false);
		physicsWorld.setContactListener(contactListener());
		registerUpdateHandler(physicsWorld);
	}

	private ContactListener contactListener() {

		return new ContactListener() {
			public void beginContact(Contact contact) {
				final Fixture fixtureA = contact.getFixtureA();
				final Fixture fixtureB = contact.getFixtureB();

				// Both bodies need string user data, which is compared against the tags "player"
				// and "gameover".
				if (fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {

					// Touch ground
					if (fixtureB.getBody().getUserData().equals("player")) {
						// beginContact and endContact both check only fixtureB for "player", so
						// the increments and decrements on the same pairs stay balanced.
						player.increaseFootContacts();
					}

					// Coming to gameover
					if ((fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("gameover")) || (fixtureB.getBody().getUserData().equals("gameover") && fixtureA.getBody().getUserData().equals("player"))) {
						toggleBackground(false);
						player.stopRunning();

						// Removing the listener and unregistering the world stops all stepping, so
						// no further contacts fire after game over.
						physicsWorld.setContactListener(null);
						unregisterUpdateHandler(physicsWorld);
					}
				}
			}

			public void endContact(Contact contact) {
				final Fixture fixtureA = contact.getFixtureA();
				final Fixture fixtureB = contact.getFixtureB();

				if (fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {
					if (fixtureB.getBody().getUserData().equals("player")) {
						player.decreaseFootContacts();
					}
				}
			}

			// Left empty; the ContactListener interface requires these methods.
			public void preSolve(Contact contact, Manifold oldManifold) {

			}

			public void postSolve(Contact contact, ContactImpulse impulse) {

			}
		};
	}

	/**
	 * Pixel-perfect sprite used for both the finish fence and the water. Overlapping the player
	 * ends the level: the score is saved, the player and flap stop, and the completion window
	 * appears with two stars.
	 */
	class Fence extends PixelPerfectSprite {
		private Player player;

		public Fence(float pX, float pY, float pWidth, float pHeight, PixelPerfectTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Player player) {
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
			this.player = player;
		}

		@Override
		protected void onManagedUpdate(float pSecondsElapsed) {
			super.onManagedUpdate(pSecondsElapsed);

			if (player.collidesWith(this)) {

				saveScore();

				toggleBackground(false);
				player.setIgnoreUpdate(true);
				player.stopRunning();
				// saveScore has already run above, so the session returns the updated current and
				// highest scores.
				levelCompleteWindow.display(LevelCompleteWindow.StarsCount.TWO, GameScene.this, camera, session.getCurrentScore(), session.getHighestScore());
				player.unregisterUpdateHandler();
				player.unregisterEntityModifier();
				if (flap != null)
					flap.stopAnimation();

				// Stops this sprite's own updates so the ending runs only once.
				setIgnoreUpdate(true);
			}
		}

		@Override
		public void setOffsetCenter(float pOffsetCenterX, float pOffsetCenterY) {
			super.setOffsetCenter(0, 0);
		}
	}

}
