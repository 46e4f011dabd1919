/*
 * Builds the title menu. createResource loads the regions and sets the static instance.
 * createScene then builds the background, a start button that bounces in and keeps pulsing, the
 * settings and more buttons, a hidden settings panel and a hidden exit dialog. Every tap arrives
 * in identifyClickButton, keyed by the sprite's string tag. Start waits 0.2 seconds, then builds
 * and shows the mixing scene. Settings opens a panel whose music and sound toggles pause or play
 * the first music track, and the sound toggle also saves soundInfo. More opens a store page.
 */
package com.tormetia.pizza.maker.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tormetia.pizza.maker.Game;
import com.tormetia.pizza.maker.interfaces.SpriteClickHandler;
import com.tormetia.pizza.maker.manager.ResourcesManager;
import com.tormetia.pizza.maker.manager.SceneManager;
import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;
import com.tormetia.pizza.maker.spritetouch.GameSprite;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene implements SpriteClickHandler {

	private Game activity;

	private GameAnimatedSprite menuBg;
	private GameAnimatedSprite startButton, settingbtn,soundbtn,musicbtn
	,settingdialog,closebtn,morebtn;
	/**
	 * menuScreenRegion1 loads a file of the same name from the cooking scene folder and only
	 * supplies the frame for the more button.
	 */
	private TiledTextureRegion menuScreenRegion,dialogRegion,transImgRegionnew,menuScreenRegion1;
	private GameAnimatedSprite dialog, soundButton, noButton, yesButton,transImgnew;

	
	//for singleton instance
	private static MenuScene instance;
	
	public static MenuScene getMenuSceneInstance() {
		return instance;
		
	}

	public void createResource() {
		instance = this;
		
		activity = Game.getGameInstance();
		transImgRegionnew = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();
		menuScreenRegion = getResourceManager().getAnimatedRegion(
				"gfx/menu_screen/", "menuscene.xml",
				new int[] { 0 }, 8);
		
		menuScreenRegion1 = getResourceManager().getAnimatedRegion(
				"gfx/cookingscene/", "menuscene.xml",
				new int[] { 0 }, 8);
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	public TiledTextureRegion getMenuResource() {
		return menuScreenRegion;
	}
	
	/**
	 * The background is attached first so the other sprites draw over it. The dialog is built last
	 * so its full-screen overlay is on top when shown.
	 */
	public void createScene() {
		actionsOnScene();
		menuBg();
		startButton();
		activity.admobInterstial();
		dialog();
	}
	
	

	private void actionsOnScene() {
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}

	/**
	 * Works like the ingredient scene's dialog: the overlay goes to scale 1, and the panel spins
	 * two full turns while growing from 0 to 1 over 0.4 seconds.
	 */
	public void appearDialog() {
		registerTouchArea(transImgnew);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		transImgnew.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0,
						720)));
	}

	/**
	 * Builds the overlay, then the panel inside it, then the yes and no buttons inside the panel.
	 * Everything stays hidden because the overlay and panel start at scale 0.
	 */
	private void dialog() {

		transImgnew = activity.getAnimatedSprite(0, 0, 100, 100,
				transImgRegionnew);
		performActionsOnSprite(transImgnew, "transImgnew");
		registerTouchArea(transImgnew);
		transImgnew.animate(new long[] { 1 }, new int[] { 0 });
		transImgnew.setScale(0);
		dialog = activity.getAnimatedSprite(18, 8, 64, 85,
				dialogRegion);
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);
		yesButton = activity.getAnimatedSprite(10, 45, 23, 15,
				dialogRegion);
		dialog.attachChild(yesButton);
		performActionsOnSprite(yesButton, "yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = activity.getAnimatedSprite(34, 45, 23, 15,
				dialogRegion);
		dialog.attachChild(noButton);
		performActionsOnSprite(noButton, "noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

		
	}

	
		
	
	/**
	 * After the delay, loops forever over two steps of 1.4 seconds, each with a bounce ease. The
	 * first step takes X from 1.1 to 1 and Y from 1 to 1.1, and the second step reverses both. The
	 * five-value ScaleModifier takes separate from and to values for X and Y.
	 */
	private void animateSprite(GameAnimatedSprite spritename, float delay) {

		IEntityModifier im = new SequenceEntityModifier(
				new DelayModifier(delay), new LoopEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(1.4f, 1.1f,
								1f, 1f, 1.1f, EaseBounceOut.getInstance()),

						new ScaleModifier(1.4f, 1f, 1.1f, 1.1f, 1f,
								EaseBounceOut.getInstance()))));
		spritename.registerEntityModifier(im);
	}

	/**
	 * Leaves the scale unchanged during the delay, then bounces the sprite from 0 to 1 over one
	 * second.
	 */
	private void appearSprite(GameAnimatedSprite spritename, float delay) {

		IEntityModifier im = new SequenceEntityModifier(
				new DelayModifier(delay), new ScaleModifier(1.0f, 0f, 1f,
						EaseBounceOut.getInstance()));

		spritename.registerEntityModifier(im);
	}
	
	private void performActionsOnSprite(GameAnimatedSprite entity,String distinguesh) {
		entity.updateCurrentObject(distinguesh);
		entity.setClickHandler(this);
		if(!entity.hasParent())
			attachChild(entity);
	}
	/**
	 * The start button grows in between 1.5 and 2.5 seconds, but its pulse starts at 2 seconds, so
	 * both scale modifiers run together for the last half second.
	 */
	private void startButton(){
		
		startButton = activity.getAnimatedSprite(40, 38, 20, 33,
				menuScreenRegion);
		startButton.animate(new long[] { 1 }, new int[] { 3 });
		performActionsOnSprite(startButton, "startButton");
		registerTouchArea(startButton);
		startButton.setScale(0);
		appearSprite(startButton, 1.5f);
		animateSprite(startButton, 2f);
		
		
		settingbtn = activity.getAnimatedSprite(90, 3, 9, 14,
				menuScreenRegion);
		attachChild(settingbtn);
		settingbtn.animate(new long[] { 1 }, new int[] { 4 });
		performActionsOnSprite(settingbtn, "settingbtn");
		registerTouchArea(settingbtn);
		
		
morebtn = activity.getAnimatedSprite(78, 3, 9, 14,
				menuScreenRegion1);
		attachChild(morebtn);
		morebtn.animate(new long[] { 1 }, new int[] { 2 });
		performActionsOnSprite(morebtn, "morebtn");
		registerTouchArea(morebtn);
		
		// The settings panel starts at scale 0, which also hides its close, music and sound
		// children. Those children get tags and touch areas only when settingbtn is tapped.
		settingdialog=activity.getAnimatedSprite(23, 24, 57, 57,
				menuScreenRegion);
		attachChild(settingdialog);
		settingdialog.animate(new long[] { 1 }, new int[] { 5 });
		
		closebtn=activity.getAnimatedSprite(39, 3.5f, 6, 10,
				menuScreenRegion);
		settingdialog.attachChild(closebtn);
		closebtn.animate(new long[] { 1 }, new int[] { 1 });
	
		musicbtn=activity.getAnimatedSprite(23, 16.6f, 21, 10,
				menuScreenRegion);
		settingdialog.attachChild(musicbtn);
		musicbtn.animate(new long[] { 1 }, new int[] { 6 });
		
		soundbtn=activity.getAnimatedSprite(23, 28.6f, 21, 10,
				menuScreenRegion);
		settingdialog.attachChild(soundbtn);
		soundbtn.animate(new long[] { 1 }, new int[] { 7 });
		
		settingdialog.setScale(0);
	}

	private void menuBg() {
		
		menuBg = activity.getAnimatedSprite(0, 0, 100, 100,
				menuScreenRegion);
		attachChild(menuBg);
		menuBg.animate(new long[]{1},new int[]{0});
	}
	
	@Override
	public void identifyClickButton(TouchEvent pTouchEvent, String distinguesh) {
		if (activity.getSharedPreferences().getInt("soundInfo", 0) != 1)
		{
		activity.getSound()[0].setVolume(0.2f);
		activity.getSound()[0].play();
		}
		// This if / else-if chain acts on at most one tag per tap. The separate ifs further down
		// are checked on every tap, whatever this chain did.
		if(distinguesh.equals("transImg"))
		{
			
		}
		else if(distinguesh.equals("yesButton"))
			
		{
			System.exit(0);
		}
		else if (distinguesh.equals("noButton")) {
			transImgnew.setScale(0);
			dialog.clearEntityModifiers();
			dialog.setScale(0);
			
		}
		
			else if(distinguesh.equals("soundButton"))
			{	
				// Tile 2 means sound is on. Turning it off shows tile 4, stores soundInfo 1 and
				// pauses the music; turning it on stores 2 and plays the music. The value is saved
				// by the commit that follows.
				if (soundButton.getCurrentTileIndex() == 2) {
							soundButton.animate(new long[] { 1 }, new int[] { 4 });
							activity.getEditor().putInt("soundInfo",1);
                            activity.getMusic()[0].pause();
							
						} else {
							soundButton.animate(new long[] { 1 }, new int[] { 2 });
							activity.getEditor().putInt("soundInfo", 2);
							activity.getMusic()[0].play();
						}

						activity.getEditor().commit();
				
			}
		
		
		else if(distinguesh.equals("startButton"))
		{
			// Resets the start frame and leaves the scene change to the delayed moveToNextScreen.
			startButton.animate(new long[]{1},new int[]{3});
			moveToNextScreen();
		}
		else if(distinguesh.equals("settingbtn"))
		{
			// Opening settings shows the panel, stops the start button's pulse and hides it, then
			// tags the panel's three buttons and registers them for touch.
			settingdialog.setScale(1);
			startButton.clearEntityModifiers();
			startButton.setScale(0);
			performActionsOnSprite(musicbtn,"musicbtn");
			registerTouchArea(musicbtn);
			performActionsOnSprite(soundbtn,"soundbtn");
			registerTouchArea(soundbtn);
			performActionsOnSprite(closebtn,"closebtn");
			registerTouchArea(closebtn);
		}
		if(distinguesh.equals("closebtn"))
		{
			// Restores the start button at full size with a plain 2-second pulse between 1 and
			// 1.2, instead of the bounce loop from animateSprite.
			settingdialog.setScale(0);
			startButton.setScale(1);
			startButton.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(2f, 1f, 1.2f),
							new ScaleModifier(2f, 1.2f, 1f))));
		}
		if(distinguesh.equals("musicbtn")) {
			// For both toggles, tile 7 means on and tile 6 means off. Only the sound toggle saves
			// its state, writing soundInfo 1 when turned off and 2 when turned on.
			if (musicbtn.getCurrentTileIndex() == 7) {
				musicbtn.animate(new long[] { 1 }, new int[] { 6 });
				activity.getMusic()[0].pause();
			}
			if (musicbtn.getCurrentTileIndex() == 6) {
				musicbtn.animate(new long[] { 1 }, new int[] { 7 });

				activity.getMusic()[0].play();
			}
		}
		if(distinguesh.equals("soundbtn")) {
			if (soundbtn.getCurrentTileIndex() == 7) {
				soundbtn.animate(new long[] { 1 }, new int[] { 6 });
				activity.getEditor().putInt("soundInfo", 1).commit();
				activity.getMusic()[0].pause();
			}
			if (soundbtn.getCurrentTileIndex() == 6) {
				soundbtn.animate(new long[] { 1 }, new int[] { 7 });
				activity.getEditor().putInt("soundInfo", 2).commit();
				activity.getMusic()[0].play();
			}
		}
		
		if(distinguesh.equals("morebtn"))
		{
			
			// Tries the store app through the market scheme first, and opens the web store page
			// when no activity can handle that intent.
			try{
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://developer?id=Sample+Dev+Studio")));
			}
			catch(ActivityNotFoundException e){
				
				activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio")));
	  
				
				
			}
		}
		
		
	}

	/**
	 * The 0.2-second delay runs as a modifier on this scene. When it finishes, the mixing scene is
	 * built and made current. Unlike the ingredient scene, this scene is not cleared first.
	 */
	private void moveToNextScreen() {
		registerEntityModifier(new DelayModifier(0.2f, new IEntityModifier.IEntityModifierListener()
				{
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier,
							IEntity pItem) {}
					
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier,
							IEntity pItem) {
						
						activity.getMixingScene().createScene();
						getSceneManager().setScene(activity.getMixingScene());
			
						}  
					
		}));
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	@Override
	public void stopDesireFunction(String distinguesh) {}

	@Override
	public void moveParticularSprite(TouchEvent pTouchEvent, GameSprite sprite,
			String distinguesh) {}

	@Override
	public void moveParticularSprite(TouchEvent pTouchEvent,
			GameAnimatedSprite sprite, String distinguesh) {
		if(distinguesh.equals("rightArrow")){}
		if(distinguesh.equals("leftArrow")){}
	}
	
}
