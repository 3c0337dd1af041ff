/*
 * Holds one shared set of AndEngine textures, texture regions and fonts for the splash screen,
 * menu and game, and exposes them as public fields that other code reads directly. prepareManager
 * must run first, because every loader reads activity for the texture, font and asset managers,
 * and the font loader reads screen to size text. Each graphics loader points the global asset base
 * path at its own folder, creates regions inside atlases or standalone asset textures, then builds
 * and loads them onto the GPU. The matching unload methods free that texture memory again.
 */
package com.zalrinex.manage;

import android.graphics.Color;

import com.zalrinex.GameActivity;
import com.zalrinex.utils.Utils;
import com.makersf.andengine.extension.collisions.opengl.texture.region.PixelPerfectTextureRegion;
import com.makersf.andengine.extension.collisions.opengl.texture.region.PixelPerfectTextureRegionFactory;
import com.makersf.andengine.extension.collisions.opengl.texture.region.PixelPerfectTiledTextureRegion;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	/**
	 * Standalone textures kept as fields so unloadGameTextures can free them; they stay null until
	 * loadGameGraphics reaches them.
	 */
	private ITexture tap_texture;
	private ITexture game_background_texture;
	private ITexture game_down_texture;
	// ---------------------------------------------
	// INSTANCE
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
      /**
       * Screen size read once in prepareManager; getWidth scales font sizes by its width.
       */
      public Utils.Screen screen;

	public VertexBufferObjectManager vbom;

	// ---------------------------------------------
	// FONTS
	// ---------------------------------------------

	public Font font;
	public Font fontScore;

	// ---------------------------------------------
	// MAIN MENU GRAPHICS
	// ---------------------------------------------

	private BuildableBitmapTextureAtlas menuTextureAtlas;

	/**
	 * Filled by loadMenuGraphics from the menu atlas; highscores_region is later overwritten by
	 * loadGameGraphics with a region in the game atlas.
	 */
	public ITextureRegion play_region, logo_region, highscores_region;

	/**
	 * The menu background is its own texture rather than part of menuTextureAtlas, and its region
	 * covers that whole texture.
	 */
	private ITexture menu_background_texture;
	public ITextureRegion menu_background_region;

	public ITextureRegion coin_region;
	public ITextureRegion tap_region;
	public ITextureRegion done_region;
	// ---------------------------------------------
	// GAME GRAPHICS
	// ---------------------------------------------
	public ITextureRegion background_region, downfill_region, complete_window_region;

	public ITextureRegion down_region;

	public PixelPerfectTextureRegion fence_region;

	public PixelPerfectTextureRegion water_region;

	public PixelPerfectTiledTextureRegion player_region;
	public ITiledTextureRegion flap_region;
	public BuildableBitmapTextureAtlas gameTextureAtlas;

	public ITextureRegion platform1_region, platform2_region, platform3_region;

	/**
	 * Plain atlases that are not packed by a builder, so their regions sit at the coordinates
	 * passed to the factories and must not overlap.
	 */
	private BitmapTextureAtlas playerTexture;
	private BitmapTextureAtlas waterTexture;
	private BitmapTextureAtlas splashTextureAtlas;

	// splash
	public ITextureRegion splash_region;

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	public void loadGameResources() {
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();

	}

	private void loadMenuGraphics() {
		// The base path is global to the factory, so it must be set here before any
		// createFromAsset call; the game and splash loaders change it too.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		// These regions only reserve space; their positions in the atlas are decided by build
		// below, which must run before load.
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "play.png");
		logo_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"logo.png");
		 highscores_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"highscore.png");
		
		try {
			
			// The menu reuses the game's back3.jpg background, given as a full asset path.
			menu_background_texture = new AssetBitmapTexture(
					activity.getTextureManager(), activity.getAssets(),
					"gfx/game/back3.jpg");
			
			menu_background_region = TextureRegionFactory
					.extractFromTexture(menu_background_texture);
			menu_background_texture.load();
			
			// BlackPawn packs the regions with 0 border spacing, 1 pixel between sources and 0
			// padding; if build throws, load is skipped and the catch only logs the error.
			menuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			menuTextureAtlas.load();
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	private void loadMenuAudio() {
		
	}

	private void loadMenuFonts() {
		FontFactory.setAssetBasePath("font/");
		// Each font gets its own 512x512 atlas with bilinear filtering.
		ITexture mainFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size comes from getWidth: on a 1080px-wide screen 46 becomes 1080*46/540 = 92;
		// antialiasing is on and glyphs are black.
		font = FontFactory.createFromAsset(activity.getFontManager(),
				mainFontTexture, activity.getAssets(), "Minecraftia.ttf",
				getWidth(46), true, Color.BLACK);
		font.load();
		
		ITexture scoreFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Same typeface at 28 reference pixels, e.g. 56 on a 1080px-wide screen.
		fontScore = FontFactory.createFromAsset(activity.getFontManager(),
				scoreFontTexture, activity.getAssets(), "Minecraftia.ttf",
				getWidth(28), true, Color.BLACK);
		fontScore.load();
	}

	private void loadGameGraphics() {
		// Switches the shared base path to the game folder, which the gameTextureAtlas regions and
		// flap.png resolve against.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.NEAREST);
		// playerTexture holds the fence, the player frames and the flap frames at fixed positions,
		// so their coordinates must keep them apart within 1024x1024.
		playerTexture = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 1024, TextureOptions.NEAREST);

		waterTexture = new BitmapTextureAtlas(activity.getTextureManager(),
				512, 256, TextureOptions.NEAREST);

		coin_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "bones.png");

		done_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "done.png");
		
		downfill_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas, activity,
						"downfill.jpg");

		complete_window_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas, activity,
						"gameover.jpg");

		// Replaces the menu's highscores_region, so after game loading the field points into
		// gameTextureAtlas instead of menuTextureAtlas.
		highscores_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas, activity,
						"highscore.png");

		// The pixel-perfect factory is given an AssetManager and full asset paths including
		// gfx/game/.
		fence_region = PixelPerfectTextureRegionFactory
				.createFromAsset(playerTexture, activity.getAssets(),
						"gfx/game/fence-1.png", 0, 0, 0);
		player_region = PixelPerfectTextureRegionFactory.createTiledFromAsset(
				playerTexture, activity.getAssets(), "gfx/game/dogs-2.png", 400,
				400, 3, 1, 0);

		// Two frames side by side from flap.png, placed at x 800, y 400 in playerTexture.
		flap_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(playerTexture, activity, "flap.png", 800,
						400, 2, 1);

		water_region = PixelPerfectTextureRegionFactory.createFromAsset(waterTexture,
				activity.getAssets(), "gfx/game/water1.jpg", 0, 0, 0);
		// Steps run in order inside one try: an exception in any step skips all later ones, and
		// the catch only logs it.
		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			gameTextureAtlas.load();
			// Each standalone texture follows the same order: construct it from the asset, wrap
			// the whole texture as a region, then load it.
			game_background_texture = new AssetBitmapTexture(
					activity.getTextureManager(), activity.getAssets(),
					"gfx/game/back3.jpg");
			background_region = TextureRegionFactory
					.extractFromTexture(game_background_texture);
			game_background_texture.load();
			
			game_down_texture = new AssetBitmapTexture(
					activity.getTextureManager(), activity.getAssets(),
					"gfx/game/down4.jpg");
			down_region = TextureRegionFactory
					.extractFromTexture(game_down_texture);
			game_down_texture.load();

			tap_texture = new AssetBitmapTexture(activity.getTextureManager(),
					activity.getAssets(), "gfx/game/taptojump.png");
			tap_region = TextureRegionFactory.extractFromTexture(tap_texture);
			tap_texture.load();
			// The fixed-layout atlases are loaded last, after all their regions were created
			// above.
			playerTexture.load();
			waterTexture.load();
		} catch (Exception e) {

			Debug.e(e);
		}

	}

	private void loadGameFonts() {

	}

	private void loadGameAudio() {
		
	}

	public void unloadGameTextures() {
		// Needs loadGameResources to have run, since every field here is assigned there; the
		// region fields keep their values but point into freed textures until loading runs again.
		gameTextureAtlas.unload();
		game_background_texture.unload();
		game_down_texture.unload();
		tap_texture.unload();
		playerTexture.unload();
		waterTexture.unload();
	}
	
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A 512x256 bilinear atlas holding only the splash image, placed at its top-left corner.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "fundu.jpg", 0,0);
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		// After this, splash_region is null until loadSplashScreen runs again.
		splash_region = null;
	}

	public void unloadMenuTextures() {
		// Only unloads; the atlas object and its built regions stay, so loadMenuTextures can
		// upload them again without rebuilding.
		menuTextureAtlas.unload();
		
	}
	
	public void loadMenuTextures() {
		// Needs a prior loadMenuGraphics call, which created and built menuTextureAtlas.
		menuTextureAtlas.load();
	}

	/**
	 * Must be called before any loader; it stores the engine objects on the eagerly created
	 * singleton and reads the screen size from the activity.
	 */
	public static void prepareManager(Engine engine, GameActivity activity,
			BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		getInstance().screen = Utils.getScreenSize(activity);
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	// Scales a value designed for a 540px-wide reference screen
	private float getWidth(float x) {

		// Multiplies before dividing, e.g. width 720 and x 28 give 720*28/540 = 37.33.
		return (screen.width * x / 540);
	}

	// Scales a value designed for a 960px-high reference screen
	private float getHeight(float y) {

		return (screen.height * y / 960);
	}

}
