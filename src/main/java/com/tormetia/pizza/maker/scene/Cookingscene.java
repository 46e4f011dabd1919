/*
 * Runs the oven step of the pizza game. createResource stores the singleton and loads the
 * textures, and createScene resets the scene and then builds the background, peel, hidden drop
 * target, clock, two pizza sprites, arrow and exit dialog. Dragging the peel onto the hidden
 * target swaps in pizza1, spins the clock needle and starts a 5.5 second timer that shows pizza2
 * and a pulsing arrow. Tapping the arrow clears this scene and builds and shows the decoration
 * scene. Sprites report taps and drags through the SpriteClickHandler callbacks, keyed by the name
 * string each sprite is given.
 */
package com.tormetia.pizza.maker.scene;

import com.tormetia.pizza.maker.Game;
import com.tormetia.pizza.maker.interfaces.SpriteClickHandler;
import com.tormetia.pizza.maker.manager.ResourcesManager;
import com.tormetia.pizza.maker.manager.SceneManager;
import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;
import com.tormetia.pizza.maker.spritetouch.GameSprite;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class Cookingscene extends Scene implements SpriteClickHandler {
	public int count1,count2;
	/**
	 * Static, so it is shared by every instance; createScene sets it back to 0 on each build.
	 */
	public static int selectedFlavour;
	private int selectedShake;
	private static Cookingscene instance;
	private TiledTextureRegion cookingScreenRegion,transImgRegionnew,dialogRegion;
	private GameAnimatedSprite pizza,pizza1,pizza2,bg,nextarrow,clock,clocknedle,peel,transpernt,transImgnew,dialog,yesButton,noButton;
	private Game activity;

	public static Cookingscene getCookingSceneInstance() {
		return instance;
	}

	/**
	 * Must run before createScene, because every sprite builder reads activity and the regions set
	 * here.
	 */
	public void createResource() {
		// getCookingSceneInstance returns null until this runs.
		instance = this;
		activity = Game.getGameInstance();
		transImgRegionnew = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();
		getResourceManager().getTiledRegion(32, 28, "gfx/splash_screen/black_img.png", 1, 1);
		// createScene uses frames 0 to 7 of this region: 0 background, 1 peel, 2 pizza2, 3 pizza
		// and pizza1, 4 drop target, 5 arrow, 6 clock, 7 needle.
		cookingScreenRegion = getResourceManager().getAnimatedRegion("gfx/cookingscene/", "cookingscene.xml",new int[]{0}, 8);
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	public TiledTextureRegion getCookingResource() {
		return cookingScreenRegion;
	}

	/**
	 * Attach order sets draw order, so the background goes first and the dialog last, on top. With
	 * front-to-back touch traversal, the dialog also gets touches first.
	 */
	public void createScene() {
		initilazeVariable();
		actionsOnScene();
		bg();
		peel();
		transpernt();
		clock();
		pizza1();
		nextarrow();
		activity.admobInterstial();
		dialog();
	}

	/**
	 * The dialog scales from 0 to 1 while turning two full turns over 0.4 seconds; its buttons are
	 * children and follow it.
	 */
	public void appearDialog() {//exit dialog for yes and no
		registerTouchArea(transImgnew);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		transImgnew.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f,0, 2 * 360)));
	}

	private void dialog() {
		// The overlay starts at scale 0, so it hides the dialog and buttons attached below it
		// until appearDialog sets it back to 1.
		transImgnew = activity.getAnimatedSprite(0, 0, 100, 100, transImgRegionnew);
		performActionsOnSprite(transImgnew, "transImgnew");
		registerTouchArea(transImgnew);
		transImgnew.animate(new long[] { 1 }, new int[]{0});
		transImgnew.setScale(0);
		dialog = activity.getAnimatedSprite(18, 8, 64, 85, dialogRegion);
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);
		yesButton = activity.getAnimatedSprite(10, 45, 23, 15, dialogRegion);
		dialog.attachChild(yesButton);
		performActionsOnSprite(yesButton, "yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });
		noButton = activity.getAnimatedSprite(34, 45, 23, 15, dialogRegion);
		dialog.attachChild(noButton);
		performActionsOnSprite(noButton, "noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[]{0});
	}

	/**
	 * The name given here is the string that identifyClickButton and moveParticularSprite compare
	 * against. Sprites that already have a parent, such as the buttons, stay on that parent
	 * instead of moving to the scene.
	 */
	private void performActionsOnSprite(GameAnimatedSprite sprite,String distinguesh) {
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		if (!sprite.hasParent()) {
			attachChild(sprite);
		}
		
	}

	private void initilazeVariable() {
		selectedFlavour=0;
		count1=0;
		count2=0;
		
	}

	private void actionsOnScene() {
		// Clears earlier state, so createScene can build the scene again on reuse.
		reset();
		setCullingEnabled(true);// Improve performance if you don't need to move the Camera after initial setup
		setOnAreaTouchTraversalFrontToBack();// Change the traversal method of the touch area.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}

	private void bg() {//background
		bg = activity.getAnimatedSprite(0, 0, 100, 100, cookingScreenRegion);
		attachChild(bg);
		bg.animate(new long[] { 1 }, new int[]{0});
	}

	private void peel() {//peel
		peel = activity.getAnimatedSprite(140, 50, 40, 20, cookingScreenRegion);
		peel.animate(new long[] { 1 }, new int[]{1});
		attachChild(peel);
		performActionsOnSprite(peel, "peel");
		registerTouchArea(peel);
		// The peel waits 3 seconds, then slides along X for 1 second from its start to the x given
		// by activity.getSize("w", 70).
		peel.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3f),
				new MoveXModifier(1, peel.getX(), activity.getSize("w", 70))));
		peel.setScale(1);
		// As a child of the peel, this pizza moves and hides together with it.
		pizza = activity.getAnimatedSprite(0, 0, 20, 10, cookingScreenRegion);
		pizza.animate(new long[] { 1 }, new int[]{3});
		peel.attachChild(pizza);
		performActionsOnSprite(pizza, "pizza");
		registerTouchArea(pizza);
		pizza.setScale(1);
	}

	private void pizza1() {
		pizza1 = activity.getAnimatedSprite(33, 60, 30, 15, cookingScreenRegion);
		pizza1.animate(new long[] { 1 }, new int[]{3});
		attachChild(pizza1);
		performActionsOnSprite(pizza1, "pizza1");
		registerTouchArea(pizza1);
		// pizza1 and pizza2 share one position and start at scale 0. The drop shows pizza1, and
		// the timer later replaces it with pizza2.
		pizza1.setScale(0);
		pizza2 = activity.getAnimatedSprite(33, 60, 30, 15, cookingScreenRegion);
		pizza2.animate(new long[] { 1 }, new int[]{2});
		attachChild(pizza2);
		performActionsOnSprite(pizza2, "pizza2");
		registerTouchArea(pizza2);
		pizza2.setScale(0);
	}
	
	private void transpernt() {//invisible drop target for the peel
		transpernt = activity.getAnimatedSprite(20, 33, 40, 40, cookingScreenRegion);
		attachChild(transpernt);
		transpernt.animate(new long[] { 1 }, new int[]{4});
		// Never registered as a touch area; it only serves as the collision box tested while the
		// peel is dragged.
		transpernt.setVisible(false);
	}

	private void clock() {
		clock = activity.getAnimatedSprite(83, 5, 16, 42, cookingScreenRegion);
		clock.animate(new long[] { 1 }, new int[]{6});
		attachChild(clock);
		clocknedle = activity.getAnimatedSprite(6, 13, 4, 12, cookingScreenRegion);
		clocknedle.animate(new long[] { 1 }, new int[]{7});
		// The needle is a child of the clock, so its position is relative to the clock.
		clock.attachChild(clocknedle);
	}

	private void nextarrow() {//this is the arrow shown after pizza is cooked
		nextarrow = activity.getAnimatedSprite(83, 60, 9, 15, cookingScreenRegion);
		nextarrow.animate(new long[] { 1 }, new int[]{5});
		attachChild(nextarrow);
		performActionsOnSprite(nextarrow, "nextarrow");
		registerTouchArea(nextarrow);
		// Hidden until the cooking timer fires.
		nextarrow.setScale(0);
	}

	@Override
	public void identifyClickButton(TouchEvent event, String currentObject) {
		// Sound plays unless the stored soundInfo is 1; the default of 0 leaves sound on.
		if (activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
			activity.getSound()[0].setVolume(0.3f);
			activity.getSound()[0].play();
		}
		if (currentObject.equals("newTransImg")) {
		} else if (currentObject.equals("yesButton")) {
			System.exit(0);
		} else if (currentObject.equals("noButton")) {
			transImgnew.setScale(0);
			dialog.clearEntityModifiers();
			dialog.setScale(0);
		} else if (currentObject.equals("nextarrow")) {//after pizza cooked --next
			nextarrow.clearEntityModifiers();
			// The current scene is cleared before the next scene is built and set.
			SceneManager.getInstance().clearCurrentScene(this);
			activity.getDecorationScene().createScene();
			SceneManager.getInstance().setScene(activity.getDecorationScene());
		}
	}

	public int getSelectedShake() {
		return selectedShake;
	}

	@Override
	public void stopDesireFunction(String currentObject) {
	}

	@Override
	public void moveParticularSprite(TouchEvent event, GameSprite sprite,String currentObject) {
	}

	@Override
	public void moveParticularSprite(TouchEvent event,GameAnimatedSprite animatedSprite, String currentObject) {
		// Drag events from any other sprite are ignored.
		if (currentObject.equals("peel")) {
			// Centres the peel under the finger: a touch at (100, 80) on a 40 by 20 peel puts its
			// corner at (80, 70).
			peel.setPosition(event.getX() - peel.getWidth() / 2,
					event.getY() - peel.getHeight() / 2);//peel moves on drag
			if (peel.collidesWith(transpernt)) {//when the peel is dropped on the target area
				peel.setScale(0);
				pizza.setScale(0);
				pizza1.setScale(1);
				// A full turn takes 6 seconds, while the timer below fires at 5.5 seconds.
				clocknedle.registerEntityModifier(new RotationModifier(6, 0, 360));
				// The pivot sits near the bottom middle of the needle, so it turns around its
				// base.
				clocknedle.setRotationCenter(clocknedle.getWidth() / 2 - 1,clocknedle.getHeight() - 1);//clock
				activity.getSound()[6].play();
				registerUpdateHandler(new TimerHandler(5.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Unregistering makes the timer fire only once.
						unregisterUpdateHandler(pTimerHandler);
						pizza1.setScale(0);
						pizza2.setScale(1);//after pizza cooked
						nextarrow.setScale(1);//next arrow show up 
						// The arrow pulses from scale 1.0 up to 1.2 and back, in a 2.2 second
						// cycle that repeats without end.
						nextarrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
								new ScaleModifier(1.1f, 1f, 1.2f),new ScaleModifier(1.1f, 1.2f, 1f))));
					}
				}));

			}
		}

	}
}
