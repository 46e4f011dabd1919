/*
 * Runs the pizza game as an AndEngine activity hosted in an XML layout. It sizes a zoom camera to
 * the device screen in pixels, loads shared textures, music and sounds, and shows a splash scene
 * while the menu, ingredient, mixing, cooking and decoration scenes are built on the engine's
 * update loop after a short timer. A static instance, set in onCreateEngineOptions, exposes the
 * shared HUD, camera, preferences, ad controls and sprite factories that turn percentages of the
 * screen into pixels. Android list views laid over the render surface let the player pick
 * toppings: free positions animate the matching scene at once, while gated positions first need a
 * purchase, whose success is stored as a boolean in shared preferences under the item's SKU. The
 * back key opens the current scene's dialog.
 */
package com.tormetia.pizza.maker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tormetia.pizza.maker.bgwork.AsyncTaskLoader;
import com.tormetia.pizza.maker.interfaces.IAsyncCallback;
import com.tormetia.pizza.maker.manager.ResourcesManager;
import com.tormetia.pizza.maker.manager.SceneManager;
import com.tormetia.pizza.maker.scene.Cookingscene;
import com.tormetia.pizza.maker.scene.DecorationScene;
import com.tormetia.pizza.maker.scene.IngredientScene;
import com.tormetia.pizza.maker.scene.MenuScene;
import com.tormetia.pizza.maker.scene.Mixingscene;
import com.tormetia.pizza.maker.scene.SplashScene;
import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;
import com.tormetia.pizza.maker.spritetouch.GameSprite;
import com.tormetia.pizza.maker.util.IabHelper;
import com.tormetia.pizza.maker.util.IabResult;
import com.tormetia.pizza.maker.util.Inventory;
import com.tormetia.pizza.maker.util.Purchase;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.debug.Debug;
import org.lucasr.twowayview.TwoWayView;

/**
 * In AndEngine's base activity, super.onCreate builds the engine from onCreateEngineOptions and
 * then inflates getLayoutID and looks up getRenderSurfaceViewID, so the camera, HUD and banner ad
 * all exist before loadInApp runs; onCreateResources and onCreateScene are called later, once the
 * game is created.
 */
public class Game extends SimpleLayoutGameActivity {
	/**
	 * Holds the emitter of the most recently built particle system only; setParticlePos moves that
	 * one, and the field is null until particleSystem has been called.
	 */
	private PointParticleEmitter particleEmitter;
	/**
	 * Index order follows the file-name array passed in onCreateResources: for example, index 0 is
	 * click.ogg, index 5 is eat.mp3 and index 9 is cut_dough.mp3.
	 */
	private Sound[] sound;
	/**
	 * Holds a single track at index 0, the theme that onPauseGame pauses and onResumeGame plays in
	 * a loop.
	 */
	private Music[] music;
	private TiledTextureRegion dialogRegion;
	private TiledTextureRegion transImgRegion;
	private TextureRegion particleRegion;
	public ZoomCamera m_Camera;
	private HUD hud;
	private MenuScene menuScreen;
	private IngredientScene ingredientScreen;
	private Mixingscene mixingScreen;
	private Cookingscene cookingscene;
	private DecorationScene decorationScreen;
	/**
	 * One preferences file named "Data" and one editor, shared by the soundInfo flag and by every
	 * purchase flag written through setPurchesd.
	 */
	private SharedPreferences saveData;
	private SharedPreferences.Editor editData;
	/**
	 * Display size in pixels, read once in initliazeVariable; getSize scales every percentage by
	 * these two values, so all sprite placement depends on them.
	 */
	private static int screenWidth;
	private static int screenHeight;
	/**
	 * Assigned at the start of onCreateEngineOptions; getGameInstance returns null before that and
	 * returns the latest activity afterwards.
	 */
	private static Game instance;
	private TextureRegion[] splashResourceRegion;
	private InterstitialAd adMobInterstitial;
	private AdView adViewAdMobBanner;
	/**
	 * Created inside a UI-thread runnable, so it is bound to the main looper; it stays null until
	 * that runnable has run.
	 */
	protected Handler handler;
	/**
	 * Category list (layout id list2), looked up again each time msimpleList or mdecoList runs;
	 * null until one of them has run.
	 */
	public TwoWayView mListView;
	/**
	 * Item list (layout id list3), found once in onCreateResources; every item list method reuses
	 * it and swaps only its adapter and click listener.
	 */
	public TwoWayView mIconsView;
	public TwoWayView mFruitView;
	public ImageView viewForEat;
	/**
	 * Last position clicked in the meat list, set before the purchase check, so it also records
	 * gated positions that were not yet bought.
	 */
	public int meatVal;
	/**
	 * In-app billing helper created in loadInApp; purchase flows, activity results and consumption
	 * all go through this one instance.
	 */
	public IabHelper mHelper;
	public static Game getGameInstance(){
		return instance;
	}
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Assigned before anything else so the static accessor already works while the engine
		// options and camera are being built.
		instance=this;
		// obtaining screen height and screen width//
		initliazeVariable();
		return setEngineAndCamera();
	}

	/**
	 * Reads the screen size and creates the HUD; it must run before setEngineAndCamera, which
	 * sizes the camera from these values and attaches the HUD to it.
	 */
	private void initliazeVariable() {
		//getting the screen width and height
		DisplayMetrics dm = new DisplayMetrics();
		// getMetrics fills dm with the current display size in pixels, for example 1280 by 720 on
		// a landscape phone.
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		
		// The HUD has to exist before setEngineAndCamera calls m_Camera.setHUD, otherwise the
		// camera would get null.
		hud=new HUD();
		// intializing the the handler
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// A Handler built without a Looper argument binds to the calling thread's looper,
				// so creating it inside runOnUiThread makes work posted to it run on the main
				// thread.
				handler=new Handler();

			}
		});

	}
	/**
	 * May return null if called before the UI runnable in initliazeVariable has run.
	 */
	public Handler getGameHandler() {
		return handler;
	}
	
	/**
	 * The camera spans 0..screenWidth by 0..screenHeight in pixels, so world units equal screen
	 * pixels and getSize results can be used directly as positions.
	 */
	private EngineOptions setEngineAndCamera() {
		//setting the camera and engine//
		m_Camera = new ZoomCamera(0, 0,
				Game.screenWidth,Game.screenHeight );
		m_Camera.setHUD(hud);
		m_Camera.setBoundsEnabled(true);
		
		// The first argument asks for full screen; RatioResolutionPolicy keeps the width-to-height
		// ratio of the measured screen, so the surface fills the display without letterboxing when
		// the ratio matches.
		EngineOptions engineOptions=new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(screenWidth, screenHeight), m_Camera);
		// Both flags are needed before loadMusicResource and loadSoundResource in
		// onCreateResources, because AndEngine only creates its music and sound managers when they
		// are enabled here.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		// Holds a screen-on wake lock while the game runs, so the display does not dim during
		// play.
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}
	@Override
	public void onCreateResources() {
		 // mIconsView is found here, after the layout has been inflated, and is reused by every
		 // item list method afterwards.
		 mIconsView = findViewById(R.id.list3);
		 //setting the asset resources to the resources manager//
		ResourcesManager.prepareManager(mEngine, this, m_Camera,
				getVertexBufferObjectManager());
		// Builds its own 512 by 512 atlas for the particle image rather than going through
		// ResourcesManager; particleSystem callers can get the region back through
		// getParticleRegion.
		particleRegion=initializeParticleSystem("gfx/splash_screen/particle_point.png");
		// Runs on every launch and writes soundInfo as 0, so onResumeGame plays the theme on a
		// fresh start whatever value was stored before.
		saveData();
		// Kept as a one-element array for the splash scene, which reads it through
		// getSplashResourceRegion.
		setSplashResourceRegion(new TextureRegion[]{getResourceManager().getSimpleRegion(800, 480, "gfx/splash_screen/splash_bg.png")});
		// A one-tile region read from black_img.png, handed out by getTransparentResource.
		transImgRegion=getResourceManager().getTiledRegion(32, 28, "gfx/splash_screen/black_img.png", 1, 1);
		dialogRegion=getResourceManager().getAnimatedRegion("gfx/dialog/", "dialog.xml", new int[]{0}, 4);
		// Relies on findViewById's generic return type to cast the view to ImageView; the view is
		// null if the layout has no image_for_eat id.
		setViewForEat(findViewById(R.id.image_for_eat));
		// A one-element array, so the theme is getMusic()[0] everywhere in this class.
		setMusic(getResourceManager().loadMusicResource(new String[] { "themesound.mp3" }));
		// Ten sounds; callers pick one by its position in this list, for example getSound()[0] for
		// the click.
		setSound(getResourceManager().loadSoundResource(new String[]{"click.ogg","roll_the_dough.mp3","add_water.mp3" ,
				"add_powder.mp3" , "next.mp3","eat.mp3","clock1.mp3","box.mp3","oven.mp3","cut_dough.mp3"}));
	}	
	public TiledTextureRegion getTransparentResource() {
		return transImgRegion;
	}
	public TiledTextureRegion getDialogResource() {
		return dialogRegion;
	}
	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}
	public TextureRegion getParticleRegion(){
		return particleRegion;
	}
	public void setMusic(Music[] themeMusic) {
		music = themeMusic;

	}
	public Music[] getMusic() {
		return music;

	}
	public void setSound(Sound[] sound) {
		this.sound = sound;

	}
	public Sound[] getSound() {
		return sound;

	}

	public ImageView getViewForEat() {
		return viewForEat;
	} 
	private void setViewForEat(ImageView viewForEat) {
		this.viewForEat = viewForEat;
	}
	@Override
	public Scene onCreateScene() {
		// Scheduled before the splash scene is returned, so the splash is on screen while the
		// timer waits 0.2 seconds and the five game scenes are built afterwards.
		loadGameAsset(0.2f);
		SplashScene splashScene=new SplashScene();
		splashScene.createResource();
		splashScene.createScene();
		return splashScene;
	}
	/**
	 * workToDo only registers a one-shot timer on the engine; the scene objects themselves are
	 * built when the timer fires, on the engine's update thread, so getMenuScene and the other
	 * getters return null until then.
	 */
	private void loadGameAsset(float delay) {
		final IAsyncCallback callback=new IAsyncCallback() {

			@Override
			public void workToDo() {
				// delay is read inside the anonymous classes, so it must stay effectively final.
				mEngine.registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Removes this timer from the engine first, so it does not stay registered
						// once its work is done.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						// Scenes are built in a fixed order, menu first and decoration last; any
						// code that needs an earlier scene's resources can count on this order.
						menuScreenResource();
						ingredientScreenResource();
						mixingScreenResource();
						cookingsceneresource();
						decorationScreenResource();
					}
				}));

			}

			@Override
			public void onComplete() {


			}
		};
		// AsyncTask execution is started from the UI thread, as the Android AsyncTask API
		// requires.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new AsyncTaskLoader().execute(callback);
			}
		});	

	}

	/**
	 * Each scene method like this one creates a new scene and loads its resources; calling it
	 * again would replace the instance that the matching getter returns.
	 */
	private void decorationScreenResource() {
		decorationScreen=new DecorationScene();	
		decorationScreen.createResource();		
	}	
	/**
	 * Used by onKeyDown and by the fruit, sprinkle and background lists; null until the loading
	 * timer has fired.
	 */
	public DecorationScene getDecorationScene() {
		return decorationScreen;
	}

	private void mixingScreenResource() {
		mixingScreen=new Mixingscene();
		mixingScreen.createResource();		
	}

	/**
	 * Compared against the current scene in onKeyDown to pick which dialog the back key opens.
	 */
	public Mixingscene getMixingScene() {
		return mixingScreen;
	}

	private void cookingsceneresource() {
		cookingscene =new Cookingscene();
		cookingscene.createResource();

	}

	/**
	 * Returns null until cookingsceneresource has run from the loading timer.
	 */
	public Cookingscene getcookingscene(){
		return cookingscene;
	}
	private void ingredientScreenResource() {
		ingredientScreen=new IngredientScene();
		ingredientScreen.createResource();

	}

	/**
	 * The meat, vegetable and extra lists call animation methods on this scene, so they need it
	 * built before the lists are shown.
	 */
	public  IngredientScene getIngredientScene(){
		return ingredientScreen;
	}
	private void menuScreenResource() {
		menuScreen=new MenuScene();
		menuScreen.createResource();

	}
	/**
	 * Null while the splash is showing, since the menu is created only when the loading timer
	 * fires.
	 */
	public  MenuScene getMenuScene(){
		return menuScreen;
	}
	public TextureRegion[] getSplashResourceRegion() {
		return splashResourceRegion;
	}
	private void setSplashResourceRegion(TextureRegion[] splashResourceRegion) {
		this.splashResourceRegion=splashResourceRegion;

	}
	/**
	 * commit writes synchronously, so soundInfo is stored before onResumeGame reads it.
	 */
	private void saveData() {
		//creating the shared preferences//
		saveData=this.getSharedPreferences("Data",Context.MODE_PRIVATE);
		editData=saveData.edit();
		editData.putInt("soundInfo", 0);
		editData.commit();

	}
	/**
	 * An overload, with no arguments, of the Context method of the same name; it returns the
	 * "Data" file opened in saveData and is null before onCreateResources.
	 */
	public SharedPreferences getSharedPreferences() {
		return saveData;
	}
	/**
	 * Hands out the shared editor; callers must call commit or apply themselves for their writes
	 * to be stored.
	 */
	public SharedPreferences.Editor getEditor() {
		return editData;
	}
	public HUD getHud() {
		return hud;
	}
	/**
	 * The work runs on the update thread so the HUD's touch areas, modifiers and children are not
	 * changed while the engine is drawing or updating them mid-frame.
	 */
	public void clearHud() {
		//clearing the hud once it is used//
		runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				getHud().clearTouchAreas();
				getHud().clearEntityModifiers();
				getHud().detachChildren();

			}
		});

	}
	/**
	 * Turns a percentage into pixels: "w" scales by screen width, any other string by screen
	 * height. On a 1280 by 720 screen, getSize("w", 25) is 320 and getSize("h", 10) is 72.
	 * Negative and above-100 values pass through unchanged, and dimension must not be null because
	 * equals is called on it.
	 */
	public float getSize(String dimension,float size){
		float x;
		if (dimension.equals("w")) {
			x=(size/100)*screenWidth ;
		}else{
			x=(size/100)*screenHeight;
		}
		return x;
	}
	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		// Only the back key is handled, and only once SceneManager has a current scene; scenes are
		// matched by equals against the instances built in loadGameAsset.
		if(keyCode==KeyEvent.KEYCODE_BACK &&getSceneManager().getCurrentScene()!=null){
			if(getSceneManager().getCurrentScene().equals(getDecorationScene())){	
				// In the decoration scene the overlay lists and the eat image are hidden before
				// the dialog opens.
				mListView.setVisibility(View.INVISIBLE);
				viewForEat.setVisibility(View.INVISIBLE);
				mIconsView.setVisibility(View.INVISIBLE);
				getDecorationScene().appearDialog();
			}else if(getSceneManager().getCurrentScene().equals(getMenuScene())){
				getMenuScene().appearDialog();
			}else if(getSceneManager().getCurrentScene().equals(getMixingScene())){			
				getMixingScene().appearDialog();
			}else if(getSceneManager().getCurrentScene().equals(getcookingscene())){
				getcookingscene().appearDialog();
			}else if(getSceneManager().getCurrentScene().equals(getIngredientScene())){
				 // The list views are Android views, so their visibility is changed through
				 // runOnUiThread.
				 runOnUiThread(new Runnable() {
		                @Override
		                public void run() {
						 mListView.setVisibility(View.INVISIBLE);
						 mIconsView.setVisibility(View.INVISIBLE);
		                }
		            });
				// Hides each entry of the ingredient scene's arraylist before opening the dialog;
				// an empty list goes straight to appearDialog.
				for (int i = 0; i < getIngredientScene().arraylist.size(); i++) {
					getIngredientScene().arraylist.get(i).setVisible(false);
				}
				getIngredientScene().appearDialog();		
				return false;
			}
		}
		// Every path returns false and super.onKeyDown is never called.
		return false;
	}


	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}
	@Override
	protected int getLayoutID() {
		// The layout must contain the list2, list3, image_for_eat and lay_admob_banner ids and the
		// render surface id used below.
		return R.layout.xml_file;
	}
	@Override
	protected int getRenderSurfaceViewID() {
		// AndEngine calls this only after the layout has been inflated, so the banner container
		// found inside loadAdMobLatest already exists.
		loadAdMobLatest();
		return R.id.xmllayoutRenderSurfaceView;
	}
	/**
	 * The banner is added to the layout and requested at once; the interstitial only gets its unit
	 * id here and is requested later by admobInterstial.
	 */
	private void loadAdMobLatest() {
		adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setBackgroundColor(Color.TRANSPARENT);
		adViewAdMobBanner.setAdSize(AdSize.SMART_BANNER);
		adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id));
		RelativeLayout adViewAdMobBannerLayout = findViewById(R.id.lay_admob_banner);
		adViewAdMobBannerLayout.addView(adViewAdMobBanner);
		adViewAdMobBanner.loadAd(new AdRequest.Builder().build());
		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.add_mob_intersial_id));
	}

	/**
	 * Shows the interstitial if one is already loaded; otherwise it requests a new ad and then
	 * calls show. The whole body runs on the UI thread, so callers on the engine thread can use
	 * it.
	 */
	public void admobInterstial() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				} else {
					adMobInterstitial.loadAd(new AdRequest.Builder().build());
					adMobInterstitial.show();
				}

			}
		});

	}
	/**
	 * Posted to the UI thread so game code on the update thread can hide the banner without
	 * touching views from the wrong thread.
	 */
	public void invisibleAdmob() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				adViewAdMobBanner.setVisibility(View.INVISIBLE);

			}
		});

	}
	/**
	 * The counterpart of invisibleAdmob; both only change visibility and leave the loaded ad in
	 * place.
	 */
	public void visibleAdmob() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				adViewAdMobBanner.setVisibility(View.VISIBLE);

			}
		});

	}
	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		// Needs onCreateResources to have filled the music array, since index 0 is read without a
		// check.
		getMusic()[0].pause();
	}
	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		// With soundInfo 0, the value saveData writes, the theme plays; with 1 it stays paused. In
		// AndEngine the heard volume is the entity volume times the manager's master volume, so
		// the theme plays at about 0.8 times 0.1, which is 0.08 of full.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {

			getEngine().getSoundManager().setMasterVolume(0.1f);
			getEngine().getMusicManager().setMasterVolume(0.1f);
			getMusic()[0].setVolume(0.8f);
			getMusic()[0].play();
			getMusic()[0].setLooping(true);

		}

	}

	public ZoomCamera getCamera() {
		return m_Camera;
	}
	/**
	 * Packs one image into a bilinear 512 by 512 buildable atlas; the image and its padding must
	 * fit in that size. If building throws, the exception is printed, load is skipped, and the
	 * region created before the build is still returned.
	 */
	public TextureRegion initializeParticleSystem(String imgPath){
		BuildableBitmapTextureAtlas buildable = null;
		TextureRegion particle_system=null;
		try {
			buildable = new BuildableBitmapTextureAtlas(getTextureManager(),
					512, 512, TextureOptions.BILINEAR);
			particle_system = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(buildable, this,
							imgPath);
			// BlackPawn builder arguments are atlas border spacing 0, spacing 1 between sources
			// and padding 1 around each source.
			buildable.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,BitmapTextureAtlas>(0, 1, 1));
			buildable.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		return particle_system;
	}
	/**
	 * Moves only the emitter of the last system built by particleSystem, so it must be called
	 * after particleSystem.
	 */
	public void setParticlePos(float xPos,float yPos){
		particleEmitter.setCenter(xPos, yPos);
	}
	/**
	 * Builds a system that spawns 10 to 50 particles a second, up to particleCount alive.
	 * Acceleration on x ranges from rotationX to rotationY, and on y from 1% to length% of the
	 * screen height, for example 7.2 to 144 pixels per second squared on a 720-pixel-high screen
	 * with length 20. The system is returned without being attached to any scene.
	 */
	public BatchedSpriteParticleSystem particleSystem(float delay,float length,int particleCount,float fromScale,float toScale,TextureRegion textureRegion,float rotationX,float rotationY){
		// The emitter starts at -300% of the width, far to the left of the screen, so nothing
		// shows until setParticlePos moves it.
		particleEmitter = new PointParticleEmitter(getSize("w", -300), getSize("h", 5));
		BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(particleEmitter,10, 50,
				particleCount, textureRegion, getVertexBufferObjectManager());
		float particlesMinLength=getSize("h", 1);
		float particlesMaxLength=getSize("h", length);
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(rotationX, rotationY, particlesMinLength, particlesMaxLength));
		// Over each particle's first 5 seconds its scale goes from fromScale to toScale percent of
		// the screen width; for example, fromScale 0.1 on a 1280-pixel-wide screen gives a scale
		// of 1.28.
		particleSystem.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(0, 5, getSize("w", fromScale), getSize("w", toScale)));
		particleSystem.setParticlesSpawnEnabled(true);
		// Each particle lives delay seconds; the lifetime is set both through the constructor and
		// through setLifeTime, with the same value.
		ExpireParticleInitializer<UncoloredSprite> expire= new ExpireParticleInitializer<UncoloredSprite>(delay);
		expire.setLifeTime(delay);
		particleSystem.addParticleInitializer(expire);
		return particleSystem;
	}
	/**
	 * All four values are percentages: getSimpleSprite(10, 20, 50, 25, r) on 1280 by 720 gives a
	 * 640 by 180 sprite at (128, 144).
	 */
	public GameSprite getSimpleSprite(float xPos,float yPos,float width,float height,TextureRegion commonSimpleRegion){
		return  new GameSprite(getSize("w",xPos), 
				getSize("h", yPos), getSize("w", width),
				getSize("h", height), commonSimpleRegion, getVertexBufferObjectManager());	
	}
	/**
	 * Only the position is a percentage; the size is tile regionId's width and height in texture
	 * pixels, so it does not scale with the screen.
	 */
	public GameAnimatedSprite getAnimatedSprite(int regionId,float xPos,float yPos,TiledTextureRegion commonAnimatedRegion){
		return new GameAnimatedSprite(
				getSize("w", xPos), getSize("h", yPos), commonAnimatedRegion.getWidth(regionId),
				commonAnimatedRegion.getHeight(regionId),
				commonAnimatedRegion, getVertexBufferObjectManager());
	}
	/**
	 * Unlike the overload above, width and height are percentages of the screen, scaled by getSize
	 * like the position.
	 */
	public GameAnimatedSprite getAnimatedSprite(float xPos, float yPos,
			float width, float height,
			ITiledTextureRegion commonAnimatedRegion) {
		return new GameAnimatedSprite(
				getSize("w", xPos), getSize("h", yPos), getSize("w", width),
				getSize("h", height),
				commonAnimatedRegion, getVertexBufferObjectManager());
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Billing setup starts after super.onCreate, which has already built the engine and set
		// the layout.
		loadInApp();
	}
	/**
	 * SKU checked after a purchase to decide whether to start consumption, and looked up in the
	 * inventory when consuming.
	 */
	private String ITEM_NAME;
    /**
     * Creates the billing helper and starts its asynchronous setup; purchase flows launched from
     * the item lists use this helper, and the setup result is not acted on.
     */
    public void loadInApp(){
        String base64EncodedPublicKey ="YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                result.isSuccess();
            }
        });
    }

    /**
     * On success the SKU is stored as purchased, which unlocks every list position gated on that
     * SKU; buying fruit_value, for example, unlocks fruit positions 6 to 14. Consumption starts
     * only when the SKU equals ITEM_NAME.
     */
    public IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {

                Debug.i(  "Purchase has failed");

            }
            else {
                setPurchesd(purchase.getSku(), true);
                if (purchase.getSku().equals(ITEM_NAME)) {
                    consumeItem();
                }
            }
        }
    };
    /**
     * After a successful inventory query, asks the helper to consume the ITEM_NAME purchase; a
     * failed query does nothing.
     */
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener= new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            if (!result.isFailure()) {
                mHelper.consumeAsync(inventory.getPurchase(ITEM_NAME),
                        mConsumeFinishedListener);
            }
        }
    };

    /**
     * Called when consumption ends; the result is read but nothing else happens.
     */
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
            new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase,
                                              IabResult result) {
                    result.isSuccess();
                }
            };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Purchase flows started with request codes 1003, 1004, 1006, 1007 and 1008 return here;
        // the helper gets the result first and super sees only what the helper does not handle.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Starts an inventory query whose listener then consumes the ITEM_NAME purchase.
     */
    public void consumeItem() {
            mHelper.queryInventoryAsync(mReceivedInventoryListener);

    }

    /**
     * invisible is a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE,
     * applied to the eat image on the UI thread.
     */
    public void setVisibleInvisibleToImageView(final int invisible){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewForEat.setVisibility(invisible);
            }
        });
    }

    /**
     * Each string here is both the SKU passed to the purchase flow and the preference key that
     * setPurchesd and getPurchased use.
     */
    public String sprinkle ="sprinkle_value";
    public String fruitvalue ="fruit_value";
    public String meatvalue ="meat_value";
    public String Vegetables ="vegetables_value";
    public String extravalue ="extra_value";
    public String bgvalue ="bg_value";
    public String egg ="egg";
    public String rabbit ="rabbit";

    /**
     * Writes through the shared editor and commits synchronously, so a purchase is stored before
     * the listener goes on.
     */
    public void setPurchesd(String item_name, Boolean purchsed){
        editData.putBoolean(item_name, purchsed);
        editData.commit();
    }
    /**
     * Unknown keys read as false, so every gated item stays locked until a successful purchase
     * writes true.
     */
    public Boolean getPurchased(String item_name){
        return saveData.getBoolean(item_name, false);
    }
    /**
     * Shows the ingredient category list: position 0 opens the extra list, 1 the meat list and 2
     * the vegetable list; other positions do nothing. Each call looks up list2 again and replaces
     * its adapter and click listener.
     */
    public void msimpleList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mListView = findViewById(R.id.list2);
                mListView.setItemMargin(10);
                mListView.setAdapter(new SimpleListAdapter(Game.this));
                mListView.setVisibility(View.VISIBLE);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View child, final int position, long id) {
                        if (position == 0)
                            mextraList();
                        if (position == 1)
                           mmeatList();
                        if (position == 2)
                            mvegetablelist();
                    }
                });
            }
        });
    }
      /**
       * Same pattern as msimpleList for decoration: position 0 opens the fruit list, 1 the
       * sprinkle list and 2 the background list, all in the shared mIconsView.
       */
      public void mdecoList() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mListView = findViewById(R.id.list2);
                        mListView.setItemMargin(10);
                        mListView.setAdapter(new DecoListAdapter(Game.this));
                        mListView.setVisibility(View.VISIBLE);
                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View child, final int position, long id) {
                                if (position == 0)
                                    mfruitList();
                                if (position == 1)
                                    msprinklelist();
                                if (position == 2)
                                    mbgList();
                            }
                        });
                    }
                });
            }
    /**
     * Fruit positions map to animation indexes: 0 and 1 stay 0 and 1, 2 to 5 become 7 to 10, 6 to
     * 9 become 11 to 14 and 10 to 14 become 2 to 6. Positions 6 and up need fruit_value, otherwise
     * a purchase flow starts with request code 1004.
     */
    public void mfruitList(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconsView.setItemMargin(10);
                mIconsView.setAdapter(new FruitListAdapter(Game.this));
                mIconsView.setVisibility(View.VISIBLE);
                mIconsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View child, final int position, long id) {
                        // Every item list hides itself before acting, so a click on a gated item
                        // also closes the list while the purchase flow opens.
                        mIconsView.setVisibility(View.INVISIBLE);
                        if (position == 0)
                            decorationScreen.animatefruit(0);
                        if (position == 1)
                            decorationScreen.animatefruit(1);
                        if (position == 2)
                            decorationScreen.animatefruit(7);
                        if (position == 3)
                            decorationScreen.animatefruit(8);
                        if (position == 4)
                            decorationScreen.animatefruit(9);
                        if (position == 5)
                            decorationScreen.animatefruit(10);
                        // From here on, each position checks the fruit_value flag; one purchase
                        // unlocks all of them at once.
                        if (position == 6) {
                            if (getPurchased(fruitvalue)) {
                                decorationScreen.animatefruit(11);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 7) {
                            if (getPurchased(fruitvalue)) {
                                decorationScreen.animatefruit(12);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 8) {
                            if (getPurchased(fruitvalue)) {
                                decorationScreen.animatefruit(13);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 9) {
                            if (getPurchased(fruitvalue)) {
                                decorationScreen.animatefruit(14);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        // Positions 10 to 14 map back to the low indexes 2 to 6, for example
                        // position 12 animates fruit 4.
                        if (position == 10) {
                                if (getPurchased(fruitvalue)) {
                                    decorationScreen.animatefruit(2);
                                } else {
                                    mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                            mPurchaseFinishedListener, "");
                                }
                                }
                        if (position == 11) {
                            if (getPurchased(fruitvalue)) {
                                decorationScreen.animatefruit(3);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 12) {
                            if (getPurchased(fruitvalue)) {
                                decorationScreen.animatefruit(4);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 13) {
                            if (getPurchased(fruitvalue)) {
                                decorationScreen.animatefruit(5);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 14) {
                            if (getPurchased(fruitvalue)) {
                                decorationScreen.animatefruit(6);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, fruitvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Meat positions 0 to 8 animate index position times 2, so position 3 gives 6 and position 8
     * gives 16; position 9 animates index 1. Positions 4 to 9 need meat_value, otherwise a
     * purchase flow starts with request code 1004.
     */
    public void mmeatList(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconsView.setItemMargin(10);
                mIconsView.setAdapter(new MeatListAdapter(Game.this));
                mIconsView.setVisibility(View.VISIBLE);
                mIconsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View child, final int position, long id) {
                        mIconsView.setVisibility(View.INVISIBLE);
                        // Recorded before the purchase check, so a gated click still changes
                        // meatVal even when no meat is shown.
                        meatVal = position;
                        if (position == 0)
                            ingredientScreen.animatemeat(0);
                        if (position == 1)
                            ingredientScreen.animatemeat(2);
                        if (position == 2)
                            ingredientScreen.animatemeat(4);
                        if (position == 3)
                            ingredientScreen.animatemeat(6);
                        if (position == 4) {
                            if (getPurchased(meatvalue)) {
                                ingredientScreen.animatemeat(8);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, meatvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 5) {
                            if (getPurchased(meatvalue)) {
                                ingredientScreen.animatemeat(10);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, meatvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 6) {
                            if (getPurchased(meatvalue)) {
                                ingredientScreen.animatemeat(12);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, meatvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 7) {
                            if (getPurchased(meatvalue)) {
                                ingredientScreen.animatemeat(14);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, meatvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 8) {
                            if (getPurchased(meatvalue)) {
                                ingredientScreen.animatemeat(16);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, meatvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 9) {
                            if (getPurchased(meatvalue)) {
                                // The only odd meat index; every other position uses an even one.
                                ingredientScreen.animatemeat(1);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, meatvalue, 1004,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Vegetable positions 0 to 9 animate index position times 2, from 0 up to 18; positions 4 to 9
     * need the Vegetables SKU, otherwise a purchase flow starts with request code 1006.
     */
    public void mvegetablelist(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconsView.setItemMargin(10);
                mIconsView.setAdapter(new VegetablesListAdapter(Game.this));
                mIconsView.setVisibility(View.VISIBLE);
                mIconsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View child, final int position, long id) {
                        mIconsView.setVisibility(View.INVISIBLE);
                        if (position == 0)
                            ingredientScreen.animatevegetables(0);
                        if (position == 1)
                            ingredientScreen.animatevegetables(2);
                        if (position == 2)
                            ingredientScreen.animatevegetables(4);
                        if (position == 3)
                            ingredientScreen.animatevegetables(6);
                        if (position == 4) {
                            if (getPurchased(Vegetables)) {
                                ingredientScreen.animatevegetables(8);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, Vegetables, 1006,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 5) {
                            if (getPurchased(Vegetables)) {
                                ingredientScreen.animatevegetables(10);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, Vegetables, 1006,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 6) {
                            if (getPurchased(Vegetables)) {
                                ingredientScreen.animatevegetables(12);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, Vegetables, 1006,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 7) {
                            if (getPurchased(Vegetables)) {
                                ingredientScreen.animatevegetables(14);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, Vegetables, 1006,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 8) {
                            if (getPurchased(Vegetables)) {
                                ingredientScreen.animatevegetables(16);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, Vegetables, 1006,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 9) {
                            if (getPurchased(Vegetables)) {
                                ingredientScreen.animatevegetables(18);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, Vegetables, 1006,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Uses the same position-to-index map as the fruit list: 0 and 1 unchanged, 2 to 5 become 7 to
     * 10, 6 to 9 become 11 to 14 and 10 to 14 become 2 to 6. Positions 6 and up need the sprinkle
     * SKU, with request code 1003.
     */
    public void msprinklelist(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconsView.setItemMargin(10);
                mIconsView.setAdapter(new SprinkleListAdapter(Game.this));
                mIconsView.setVisibility(View.VISIBLE);
                mIconsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View child, final int position, long id) {
                        mIconsView.setVisibility(View.INVISIBLE);
                        if (position == 0)
                            decorationScreen.animatesprinkle(0);
                        if (position == 1)
                            decorationScreen.animatesprinkle(1);
                        if (position == 2)
                            decorationScreen.animatesprinkle(7);
                        if (position == 3)
                            decorationScreen.animatesprinkle(8);
                        if (position == 4)
                            decorationScreen.animatesprinkle(9);
                        if (position == 5)
                            decorationScreen.animatesprinkle(10);
                        // First gated sprinkle position; all gated positions share the same flag
                        // and request code.
                        if (position == 6) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(11);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 7) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(12);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 8) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(13);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 9) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(14);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 10) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(2);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 11) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(3);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 12) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(4);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 13) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(5);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 14) {
                            if (getPurchased(sprinkle)) {
                                decorationScreen.animatesprinkle(6);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, sprinkle, 1003,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Background positions: 0 stays 0, 1 to 5 become 7 to 11, 6 to 8 become 12 to 14 and 9 to 14
     * become 1 to 6. Positions 6 and up need bg_value, otherwise a purchase flow starts with
     * request code 1008.
     */
    public void mbgList(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconsView.setItemMargin(10);
                mIconsView.setAdapter(new BgListAdapter(Game.this));
                mIconsView.setVisibility(View.VISIBLE);
                mIconsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View child, final int position, long id) {
                        mIconsView.setVisibility(View.INVISIBLE);
                        if (position == 0)
                            decorationScreen.animatebg(0);
                        if (position == 1)
                            decorationScreen.animatebg(7);
                        if (position == 2)
                            decorationScreen.animatebg(8);
                        if (position == 3)
                            decorationScreen.animatebg(9);
                        if (position == 4)
                            decorationScreen.animatebg(10);
                        if (position == 5)
                            decorationScreen.animatebg(11);
                        if (position == 6) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(12);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 7) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(13);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 8) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(14);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        // Position 9 maps to index 1, starting the run 1 to 6 for positions 9 to
                        // 14.
                        if (position == 9) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(1);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 10) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(2);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 11) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(3);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 12) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(4);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 13) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(5);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 14) {
                            if (getPurchased(bgvalue)) {
                                decorationScreen.animatebg(6);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, bgvalue, 1008,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Extra positions 0 to 9 animate index position times 2, so position 5 gives 10; positions 4
     * to 9 need extra_value, otherwise a purchase flow starts with request code 1007.
     */
    public void mextraList(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconsView.setItemMargin(10);
                mIconsView.setAdapter(new ExtraListAdapter(Game.this));
                mIconsView.setVisibility(View.VISIBLE);
                mIconsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View child, final int position, long id) {
                        mIconsView.setVisibility(View.INVISIBLE);
                        if (position == 0)
                            ingredientScreen.animateextra(0);
                        if (position == 1)
                            ingredientScreen.animateextra(2);
                        if (position == 2)
                            ingredientScreen.animateextra(4);
                        if (position == 3)
                            ingredientScreen.animateextra(6);
                        // First gated extra position; buying extra_value once unlocks positions 4
                        // to 9 together.
                        if (position == 4) {
                            if (getPurchased(extravalue)) {
                                ingredientScreen.animateextra(8);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, extravalue, 1007,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 5) {
                            if (getPurchased(extravalue)) {
                                ingredientScreen.animateextra(10);
                            } else {

                                mHelper.launchPurchaseFlow(Game.this, extravalue, 1007,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 6) {
                            if (getPurchased(extravalue)) {
                                ingredientScreen.animateextra(12);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, extravalue, 1007,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 7) {
                            if (getPurchased(extravalue)) {
                                ingredientScreen.animateextra(14);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, extravalue, 1007,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 8) {
                            if (getPurchased(extravalue)) {
                                ingredientScreen.animateextra(16);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, extravalue, 1007,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                        if (position == 9) {
                            if (getPurchased(extravalue)) {
                                ingredientScreen.animateextra(18);
                            } else {
                                mHelper.launchPurchaseFlow(Game.this, extravalue, 1007,
                                        mPurchaseFinishedListener, "");
                            }
                        }
                    }
                });
            }
        });
    }
}
