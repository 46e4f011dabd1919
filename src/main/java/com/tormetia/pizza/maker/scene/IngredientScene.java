/*
 * Builds the screen where the player picks pizza toppings. createResource must run first: it loads
 * the texture regions and sets the static instance. createScene then builds the background, the
 * peel, a hidden next arrow and a hidden exit dialog. Each call to animatemeat, animatevegetables
 * or animateextra, given a tile index, adds a draggable topping sprite to the activity's HUD,
 * records it in arraylist and reveals the next arrow. Touches come back through the
 * SpriteClickHandler callbacks, keyed by the string tag each sprite was given. Topping tags are
 * dragged, nextarrow moves on to the cooking scene, and the dialog buttons exit or close the
 * dialog.
 */
package com.tormetia.pizza.maker.scene;

import android.view.View;

import com.tormetia.pizza.maker.Game;
import com.tormetia.pizza.maker.interfaces.SpriteClickHandler;
import com.tormetia.pizza.maker.manager.ResourcesManager;
import com.tormetia.pizza.maker.manager.SceneManager;
import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;
import com.tormetia.pizza.maker.spritetouch.GameSprite;

import java.util.ArrayList;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class IngredientScene extends Scene implements SpriteClickHandler{
	
	private Game activity;

	/**
	 * The dialog sprites and nextarrow are hidden by setting their scale to 0 rather than their
	 * visibility, and are shown again by scaling them up.
	 */
	private GameAnimatedSprite bg, peel, transImgnew, yesButton, noButton,dialog, peelflour, nextarrow;
	public GameAnimatedSprite meat,vegetables,extra;
	
	/**
	 * Assigned in createResource, so getIngredientSceneInstance returns null until that method has
	 * run.
	 */
	private static IngredientScene instance;
	private TiledTextureRegion dialogRegion,transImgRegionnew, ingreScreenRegion,meatregion,vegetableregion,extraregion;
	/**
	 * Holds every topping sprite the animate methods add, in the order added. createScene replaces
	 * it with a new empty list.
	 */
	public ArrayList<GameAnimatedSprite> arraylist;
	public static IngredientScene getIngredientSceneInstance(){
		return instance;
		
	}
	
	
	
	public void createResource() {
		instance = this;
		
		activity = Game.getGameInstance();
		// The transparent overlay and dialog regions come from the activity, while the scene sheet
		// and the three topping sheets are loaded from this scene's own asset folder.
		transImgRegionnew = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();
		
		ingreScreenRegion =getResourceManager().getAnimatedRegion("gfx/ingredientscene/","pizzascene.xml",new int[]{0},6);
		meatregion=ResourcesManager.getInstance().getAnimatedRegion("gfx/ingredientscene/", "meat.xml", new int[]{0},20);
		extraregion=ResourcesManager.getInstance().getAnimatedRegion("gfx/ingredientscene/", "extra.xml", new int[]{0},20);
		vegetableregion=ResourcesManager.getInstance().getAnimatedRegion("gfx/ingredientscene/", "vegetables.xml", new int[]{0},20);

	}

	
	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	public TiledTextureRegion getIngredientResource() {
		return ingreScreenRegion;
	}
	
	/**
	 * Order matters here. The list must exist before any topping is added. The background is
	 * attached before the peel and the arrow so it draws beneath them, and the dialog is built
	 * last so its full-screen overlay sits above everything else.
	 */
	public void createScene() {
		initilazeVariable();
		actionsOnScene();
		activity.msimpleList();
		bg();
		peel();
		nextarrow();
		activity.admobInterstial();
		dialog();
	}
	/**
	 * Shows the exit dialog: the overlay goes to scale 1 and the panel spins from scale 0 to 1
	 * with two full turns over 0.4 seconds. Old modifiers are cleared first so a reopen restarts
	 * the animation instead of running alongside an unfinished one.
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
	 * Builds the dialog as a tree: the full-screen overlay holds the panel, and the panel holds
	 * the yes and no buttons. Scaling the overlay or the panel to 0 therefore hides everything
	 * inside it. Frames 2, 3 and 0 of the dialog sheet are used for the panel, yes and no.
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
	 * Gives the sprite the tag that later comes back to the click and move callbacks, and sends
	 * those callbacks to this scene. The sprite is attached to the scene only when it has no
	 * parent, so sprites already placed in the dialog or on the HUD keep their parent.
	 */
	private void performActionsOnSprite(GameAnimatedSprite entity,String distinguesh) {
		entity.updateCurrentObject(distinguesh);
		entity.setClickHandler(this);
		if(!entity.hasParent())
			attachChild(entity);
	}
	private void initilazeVariable() {
		
		arraylist=new ArrayList<GameAnimatedSprite>();
	}
	/**
	 * Touch-area binding on action down and move keeps a touch tied to the area where it started,
	 * so a dragged topping keeps receiving move events while the finger travels.
	 */
	private void actionsOnScene() {
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}
	
	private void bg() {
		
		bg = activity.getAnimatedSprite(0, 0, 100, 100,
				ingreScreenRegion);
		attachChild(bg);
		bg.animate(new long[]{1},new int[]{3});
		
	}
	/**
	 * The flour layer is drawn over the peel, offset half a unit from it. It uses frame 0, while
	 * the peel uses frame 2.
	 */
	private void peel() {
		peel = activity.getAnimatedSprite(27,16, 60, 70,
				ingreScreenRegion);
		attachChild(peel);
		peel.animate(new long[]{1},new int[]{2});
		peel.setScale(1);
		peelflour=activity.getAnimatedSprite(27.5f,17.5f, 40, 68,
				ingreScreenRegion);
		attachChild(peelflour);
		peelflour.animate(new long[]{500},new int[]{0});
		peelflour.setScale(1);
		
	}
	
	/**
	 * Each call creates a new sprite and overwrites the extra field, so only the newest extra is
	 * reachable through that field, while all of them stay in arraylist. The sprite is on the HUD
	 * before performActionsOnSprite runs, so that method does not attach it to the scene.
	 */
	public void animateextra(int id) {
		extra = activity.getAnimatedSprite(35,50,17, 20,
				extraregion);
		activity.getHud().attachChild(extra);
		extra.animate(new long[]{1},new int[]{id});
		performActionsOnSprite(extra, "extra");
		registerTouchArea(extra);
		arraylist.add(extra);
		shownext();
	}
	
	/**
	 * Follows the same pattern as animateextra, using the meat sheet at 37,45 with size 15 by 15.
	 */
	public void animatemeat(int id) {
		meat = activity.getAnimatedSprite(37,45,15, 15,
				meatregion);
		activity.getHud().attachChild(meat);
		meat.animate(new long[]{1},new int[]{id});
		performActionsOnSprite(meat, "meat");
		registerTouchArea(meat);
		arraylist.add(meat);
		shownext();
	}
	/**
	 * Follows the same pattern as animateextra, using the vegetable sheet at 40,28 with size 15 by
	 * 15.
	 */
	public void animatevegetables(int id) {
		vegetables = activity.getAnimatedSprite(40,28,15, 15,
				vegetableregion);
		activity.getHud().attachChild(vegetables);
		vegetables.animate(new long[]{1},new int[]{id});
		performActionsOnSprite(vegetables, "vegetables");
		registerTouchArea(vegetables);
		arraylist.add(vegetables);
		shownext();
	}
	/**
	 * Runs after every topping is added. It pulses the arrow from 1 to 1.2 and back, 2.2 seconds
	 * per cycle, and the pulse is cleared only when the arrow is tapped.
	 */
	public void shownext() {
		nextarrow.setVisible(true);
		registerTouchArea(nextarrow);
		nextarrow.setScale(1);
		nextarrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(1.1f, 1f, 1.2f),
						new ScaleModifier(1.1f, 1.2f, 1f))));
	}
	/**
	 * Starts at scale 0 and stays hidden until shownext scales it to 1 after the first topping.
	 */
	private void nextarrow() {
		nextarrow = activity.getAnimatedSprite(90,45,9, 15,
				ingreScreenRegion);
		attachChild(nextarrow);
		nextarrow.animate(new long[]{1},new int[]{5});
		performActionsOnSprite(nextarrow, "nextarrow");
		registerTouchArea(nextarrow);
		nextarrow.setScale(0);
	}

	
	/**
	 * Plays the first sound at volume 0.2 unless the saved soundInfo is 1, the value the menu's
	 * sound toggle stores for off. After that, the tag chooses the action.
	 */
	@Override
	public void identifyClickButton(TouchEvent pTouchEvent, String distinguesh) {
		if (activity.getSharedPreferences().getInt("soundInfo", 0) != 1)
		{
		activity.getSound()[0].setVolume(0.2f);
		activity.getSound()[0].play();
		}
		if(distinguesh.equals("nextarrow")){
			
			// Stops the pulse, hides every topping, and hides the activity's list and icon views.
			// The view change is posted with runOnUiThread because Android views may only be
			// changed on the UI thread. Then this scene is cleared, and the cooking scene is built
			// before it is set as current.
			nextarrow.clearEntityModifiers();
			for(int i=0;i<arraylist.size();i++){
				arraylist.get(i).setVisible(false);
			}
			activity.runOnUiThread(new Runnable() {
				public void run() {
					
					activity.mListView.setVisibility(View.INVISIBLE);
					activity.mIconsView.setVisibility(View.INVISIBLE);
				}
			});
			SceneManager.getInstance().clearCurrentScene(this);
			activity.getcookingscene().createScene();
			SceneManager.getInstance().setScene(activity.getcookingscene());
		}
		if(distinguesh.equals("transImg"))
		{}
		if(distinguesh.equals("yesButton"))
		{
			// yesButton ends the whole process at once.
			System.exit(0);
		}
		else if (distinguesh.equals("noButton")) {
			// noButton hides the dialog and makes the toppings and the two Android views visible
			// again.
			transImgnew.setScale(0);
			dialog.clearEntityModifiers();
			dialog.setScale(0);
			
			for(int i=0;i<arraylist.size();i++){
				arraylist.get(i).setVisible(true);
			}
			activity.runOnUiThread(new Runnable() {
				public void run() {
					
					activity.mListView.setVisibility(View.VISIBLE);
					activity.mIconsView.setVisibility(View.VISIBLE);
				}
			});
			
		}
		
	}
	
	@Override
	public void stopDesireFunction(String distinguesh) {
	}

	@Override
	public void moveParticularSprite(TouchEvent pTouchEvent,GameSprite sprite,String distinguesh) {
	
		// Handles only sprites tagged arraylist. It moves the sprite up and left by half its own
		// size from its current position, not from the touch point.
		if(distinguesh.equals("arraylist")){
			sprite.setPosition(sprite.getX()-sprite.getWidth()/2, sprite.getY()-sprite.getHeight()/2);
			if(!arraylist.isEmpty()){
				registerTouchArea(meat);
			}
		}
		
	}
	@Override
	public void moveParticularSprite(TouchEvent pTouchEvent,GameAnimatedSprite sprite,String distinguesh) {
		// Centres the dragged topping on the touch point by subtracting half its width and height.
		// For example, a sprite 30 wide touched at x 100 is placed at x 85.
		if(distinguesh.equals("extra")){
			sprite.setPosition(pTouchEvent.getX()-sprite.getWidth()/2, pTouchEvent.getY()-sprite.getHeight()/2);
			
		}
		
		if(distinguesh.equals("vegetables")){
			sprite.setPosition(pTouchEvent.getX()-sprite.getWidth()/2, pTouchEvent.getY()-sprite.getHeight()/2);
		}
		if(distinguesh.equals("meat")){
			sprite.setPosition(pTouchEvent.getX()-sprite.getWidth()/2, pTouchEvent.getY()-sprite.getHeight()/2);
		}
		
	}

	}
