/*
 * Runs a sequence of drag-and-drop steps in an AndEngine scene. createResource loads the texture
 * regions and must run before createScene, which builds every sprite up front, most of them hidden
 * or at scale 0, and offers flourin as the first item to drag. The scene is the click handler of
 * its sprites, so drags arrive in moveParticularSprite and taps in identifyClickButton, each keyed
 * by the name given to performActionsOnSprite. A drop that hits its target starts TimerHandler
 * callbacks that show the result and then register or scale up the next item, from flourin through
 * yeast, sugar, salt, water, spoon, rolling, brush1, spoonsauce1, grater and cheese. The shared
 * fields count, stirring and the once-guard flags stop a stage from starting twice, and the last
 * stage shows nextarrow, whose tap switches to the ingredient scene.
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
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Builds its sprites once per createScene call. Each stage change after that only changes the
 * scale, visibility, frame or touch registration of sprites that already exist; the callbacks
 * never create new sprites.
 */
public class Mixingscene extends Scene implements SpriteClickHandler {

	private Game activity;
	/**
	 * Set by createResource, so getMixingSceneInstance returns null until that method has run, and
	 * a later createResource on another object replaces it.
	 */
	private static Mixingscene instance;
	private TiledTextureRegion	mixingScreenRegion,flourScreenRegion;
	private TiledTextureRegion transImgRegionnew,dialogRegion;
	/**
	 * All created in createScene. Sprites attached to bowl move with it, while the pouring sprites
	 * flour1, sugar1, salt1 and water1 are attached to the scene and stay in place when the bowl
	 * slides.
	 */
	private GameAnimatedSprite bg,bowl,sugar,sugar1,salt,salt1,yeast,flour1,transimgnew,flourin,flourinbowl,sugarinbowl,dialog,yesButton,noButton,transpernt,saltinbowl,yeastinbowl,water,water1,waterinbowl,
	brush0,brush1,flourstirinbowl0,flourstirinbowl,spoon,pad,padflour,rolling,peel,peelflour,oil,oil1,sauce,sauce1,grater,cheese,spoonsauce0,spoonsauce1,pizza,nextarrow;
	/**
	 * Stirring stage reached by the spoon, from 0 up to 3; after initilazeVariable, only the timer
	 * callbacks of the spoon branch change it.
	 */
	int count;
	/**
	 * stirring is true while a stirring timer is pending and stays true after stage 3. The other
	 * four flags are once-guards that stop repeated move events from starting the rolling,
	 * brushing, sauce and cheese timer chains a second time.
	 */
	boolean stirring,rolled,brushed,sauced,grated;
	
	// ---------------------------------------------
	// GETTER FUNCTION
	// ---------------------------------------------
	public static Mixingscene getMixingSceneInstance() {
		return instance;
	}
	
	/**
	 * Must run before createScene, because every builder method reads the regions fetched here.
	 * The transparent and dialog regions come from the Game activity, and the other two come from
	 * the shared ResourcesManager.
	 */
	public void createResource() {
		instance = this;
		activity = Game.getGameInstance();
		transImgRegionnew = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();
		mixingScreenRegion = getResourceManager().getAnimatedRegion("gfx/mixing_screen/", "mixingscene.xml", new int[]{0},35);
		flourScreenRegion = getResourceManager().getAnimatedRegion("gfx/mixing_screen/", "flourscene.xml", new int[]{0},33);
	
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	/**
	 * Order matters. bowl() must run before transpernt() because transpernt is attached to bowl,
	 * and since children are drawn in attach order, dialog() comes last so its overlay covers
	 * everything attached before it.
	 */
	public void createScene() {
		initilazeVariable();
		actionsOnScene();
		bg();
		bowl();
		transpernt();
		yeast();
		flour();
		sugar();
		salt();
		water();
		spoon();
		pad();
		rolling();
		peel();
		oil();
		pizza();
		activity.admobInterstial();
		nextarrow();
		dialog();
	}
	
	/**
	 * Opens the overlay built by dialog(). The overlay jumps to full scale while the dialog grows
	 * from 0 to 1 and turns 720 degrees, two full turns, both over 0.4 s. Clearing the old
	 * modifiers first stops a half-finished opening from running alongside the new one.
	 */
	public void appearDialog(){
		registerTouchArea(transimgnew);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		transimgnew.setScale(1.0f);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0, 720)));
	}
	
	private void dialog (){
		// The overlay and its dialog start at scale 0, so nothing shows until appearDialog runs.
		// The yes and no buttons are children of dialog, so they scale and rotate with it.
		transimgnew = activity.getAnimatedSprite(0, 0, 100, 100,transImgRegionnew);
		performActionsOnSprite(transimgnew,"transImgnew");
		registerTouchArea(transimgnew);
		// A one-element frame list with a 1 ms duration shows frame 0 as a still image.
		transimgnew.animate(new long[]{1},new int[]{0});
		transimgnew.setScale(0);
			dialog = activity.getAnimatedSprite(18, 8, 64, 85, dialogRegion);
			transimgnew.attachChild(dialog);
			dialog.animate(new long[]{1},new int[]{2});
			dialog.setScale(0);
				yesButton = activity.getAnimatedSprite(10.0f,45.0f,23.0f,15.0f, dialogRegion);
				dialog.attachChild(yesButton);
				performActionsOnSprite(yesButton,"yesButton");
				registerTouchArea(yesButton);
				yesButton.animate(new long[]{1},new int[]{3});
	
				noButton = activity.getAnimatedSprite(34.0f,45.0f,23.0f,15.0f, dialogRegion);
				dialog.attachChild(noButton);
				performActionsOnSprite(noButton,"noButton");
				registerTouchArea(noButton);
				noButton.animate(new long[]{1},new int[]{0});
	}
	// ---------------------------------------------
	// METHOD FOR FUNCNTIONS AVAILABLE ON SCENES
	// ---------------------------------------------

	private void performActionsOnSprite(GameAnimatedSprite Obj,String distinguesh) {
		// The names passed here match the strings that the handler methods below compare against,
		// so both sides must change together.
		Obj.updateCurrentObject(distinguesh);
		Obj.setClickHandler(this);
		// Sprites that already have a parent, such as those attached earlier to bowl or to the
		// scene, keep it; only unattached sprites are attached to the scene here.
		if (!Obj.hasParent())
			this.attachChild(Obj);
	}
	private void initilazeVariable() {
		// Resets the stirring stage and the started stages so every build of the scene starts at
		// stage 0.
		count=0;
		stirring=rolled=brushed=sauced=grated=false;
	}
	/**
	 * Binding on action down makes a touch area keep getting the move events of a touch that began
	 * on it, even after the finger leaves its bounds, which lets a fast drag keep the item under
	 * the finger. Front-to-back traversal tests the most recently registered touch areas first.
	 */
	private void actionsOnScene() {
		reset();
		// Culling lets entities outside the camera skip drawing.
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}

	private void bg() {
		bg = activity.getAnimatedSprite(0,0,100, 100,mixingScreenRegion);
		this.attachChild(bg);
		bg.animate(new long[]{1},new int[]{12});
	}
	
	/**
	 * Invisible drop zone inside the bowl. collidesWith checks geometry only, so each ingredient
	 * and the spoon test against it even though it is never shown, and it moves with the bowl.
	 */
	private void transpernt(){		
		transpernt = activity.getAnimatedSprite(0,4,35, 55,mixingScreenRegion);
		bowl.attachChild(transpernt);
		transpernt.animate(new long[]{1},new int[]{25});
		transpernt.setVisible(false);		
		}
	
	/**
	 * Already a touch area but at scale 0; the cheese chain scales it to 1 only when it finishes.
	 */
	private void nextarrow(){
		nextarrow = activity.getAnimatedSprite(90,45,9,15,flourScreenRegion);
		attachChild(nextarrow);
		nextarrow.animate(new long[]{1},new int[]{30});
		performActionsOnSprite(nextarrow,"nextarrow");
		registerTouchArea(nextarrow);
		nextarrow.setScale(0);
	}
	
	private void bowl() {
		    bowl = activity.getAnimatedSprite(-37,12, 45, 70,mixingScreenRegion);
		    this.attachChild(bowl);
			bowl.animate(new long[]{1},new int[]{5});			
			// The target x is computed once, here. The bowl starts at x -37 and reaches the value
			// getSize returns for "w" and 10 after 0.8 s.
			bowl.registerEntityModifier(new MoveXModifier(0.8f, bowl.getX(),activity.getSize("w", 10)));
				
				//----flour------
				flourinbowl = activity.getAnimatedSprite(0,0, 44, 60,mixingScreenRegion);
				bowl.attachChild(flourinbowl);
				flourinbowl.setVisible(false);
				
				sugar1 = activity.getAnimatedSprite(30.0f,12.0f, 30.0f, 45.0f,mixingScreenRegion);
					this.attachChild(sugar1);
					sugar1.animate(new long[]{1},new int[]{23});
					sugar1.setScale(0);
		    	
				flour1 = activity.getAnimatedSprite(18, 15, 30, 45, mixingScreenRegion);
					this.attachChild(flour1);
					flour1.animate(new long[]{1},new int[]{10});
					flour1.setScale(0);
					
				yeastinbowl = activity.getAnimatedSprite(8,3, 25, 35,mixingScreenRegion);
				bowl.attachChild(yeastinbowl);
				yeastinbowl.setVisible(false);
				
				sugarinbowl = activity.getAnimatedSprite(26,20, 12, 25,mixingScreenRegion);
					bowl.attachChild(sugarinbowl);
					sugarinbowl.setVisible(false);
				
			//---------salt-------------			
				salt1 = activity.getAnimatedSprite(25.0f,12.0f, 30.0f, 45.0f,mixingScreenRegion);
					this.attachChild(salt1);					
					salt1.animate(new long[]{1},new int[]{16});
					salt1.setScale(0);
					
					saltinbowl = activity.getAnimatedSprite(16,28, 13, 20,mixingScreenRegion);
					bowl.attachChild(saltinbowl);		
					saltinbowl.setVisible(false);
					
					//----------water-------------

					water1 = activity.getAnimatedSprite(17, 15,  30, 35,mixingScreenRegion);
					this.attachChild(water1);
					water1.animate(new long[]{1},new int[]{30});
					water1.setScale(0);
					
					waterinbowl = activity.getAnimatedSprite(4, 5, 37, 55,mixingScreenRegion);
					bowl.attachChild(waterinbowl);
					waterinbowl.setVisible(false);
					
				//-----------spoon----------------------
					flourstirinbowl0 = activity.getAnimatedSprite(-2,-5.5f,50,70,mixingScreenRegion);
					bowl.attachChild(flourstirinbowl0);
					flourstirinbowl0.setScale(0);	

					flourstirinbowl = activity.getAnimatedSprite(3.4f,3,40,60,mixingScreenRegion);
					bowl.attachChild(flourstirinbowl);
					flourstirinbowl.setScale(0);	

				
				}
	
	private void spoon(){
		// The spoon starts at y -50 and at scale 0; the water step scales it up and slides it
		// down.
		spoon = activity.getAnimatedSprite(50, -50, 25,25,mixingScreenRegion);
		attachChild(spoon);
		spoon.animate(new long[]{1},new int[]{18});
		performActionsOnSprite(spoon,"spoon");
		registerTouchArea(spoon);
		spoon.setScale(0);
		
	}
	
	private void sugar() {
		sugar = activity.getAnimatedSprite(120.0f,65.0f, 10.0f, 23.0f,mixingScreenRegion);
			this.attachChild(sugar);
			sugar.animate(new long[]{1},new int[]{20});
			performActionsOnSprite(sugar,"sugar");
			// Like yeast, salt and water, sugar slides in after a 3 s delay but is not yet a touch
			// area. The previous drop registers it and starts its pulse.
			sugar.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveXModifier(1, sugar.getX(), activity.getSize("w", 56))));

			sugar.setScale(1.0f);
}
	
	private void salt() {
		salt = activity.getAnimatedSprite(124.0f, 0, 10.0f, 25.0f,mixingScreenRegion);
		this.attachChild(salt);		
		salt.animate(new long[]{1},new int[]{13});
		performActionsOnSprite(salt,"salt");
		salt.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveXModifier(2, salt.getX(), activity.getSize("w", 80))));
			salt.setScale(1.0f);
}
	private void water() {
		water = activity.getAnimatedSprite(120.0f, 61.0f ,15, 30,mixingScreenRegion);
		this.attachChild(water);
		water.animate(new long[]{1},new int[]{27});
		performActionsOnSprite(water,"water");
		water.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveXModifier(2, water.getX(), activity.getSize("w", 80))));

		water.setScale(1.0f);
	}
	
	private void yeast() {
		yeast = activity.getAnimatedSprite( 120.0f, 1, 25, 20,mixingScreenRegion);
			this.attachChild(yeast);
					yeast.animate(new long[]{1},new int[]{33});
					performActionsOnSprite(yeast,"yeast");
					yeast.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveXModifier(1, yeast.getX(), activity.getSize("w", 54))));
					yeast.setScale(1.0f);
	}
	private void flour() {
		flourin = activity.getAnimatedSprite(120.0f, 28.0f, 15.0f, 30.0f,mixingScreenRegion);
			this.attachChild(flourin);
			
				flourin.animate(new long[]{1},new int[]{7});
				performActionsOnSprite(flourin,"flourin");
				registerTouchArea(flourin);
				flourin.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(5),new MoveXModifier(1, flourin.getX(), activity.getSize("w", 56))));
				// Two modifiers run together: the slide that starts after 5 s and an endless
				// squash pulse. In each 1.4 s half, the width scale goes from 1.1 to 1.0 while the
				// height goes from 1.0 to 1.1, then back, so one cycle takes 2.8 s. Yeast, sugar,
				// salt and water get the same pulse when their turn comes.
				flourin.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0), new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1.4f,1.1f,1.0f,1.0f,1.1f,EaseBounceOut.getInstance()),new ScaleModifier(1.4f,1.0f,1.1f,1.1f,1.0f, EaseBounceOut.getInstance())))));


				flourin.setScale(1);

		
	}
	
	private void pad(){
		// The pad and its floured layer stay at scale 0 until the last stirring stage shows them
		// together with rolling.
		pad = activity.getAnimatedSprite( 30, 16,45, 70, flourScreenRegion);
		attachChild(pad);
		pad.animate(new long[]{1},new int[]{1});
		pad.setScale(0);
		
		padflour = activity.getAnimatedSprite(.5f,-2,45,72, flourScreenRegion);
		pad.attachChild(padflour);
		padflour.animate(new long[]{500},new int[]{12});
		padflour.setScale(0);
}
	
	private void peel(){
		// peel carries three overlays at almost the same position, peelflour, oil1 and sauce1,
		// each shown by a later step. All of them start at scale 0.
		peel=activity.getAnimatedSprite(0,14,60,65,flourScreenRegion);
		attachChild(peel);
		peel.animate(new long[]{1},new int[]{20});
		peel.setScale(0);
		
		peelflour= activity.getAnimatedSprite(20.4f,1,40,65,flourScreenRegion);
		peel.attachChild(peelflour);
		peelflour.animate(new long[]{500},new int[]{32});
		peelflour.setScale(0);
		
		oil1= activity.getAnimatedSprite(20.4f,1,39,63,flourScreenRegion);
		peel.attachChild(oil1);
		oil1.animate(new long[]{500},new int[]{18});
		oil1.setScale(0);
		
		sauce1= activity.getAnimatedSprite(20.5f,1,39,63,flourScreenRegion);
		peel.attachChild(sauce1);
		sauce1.animate(new long[]{500},new int[]{25});
		sauce1.setScale(0);
	}
	
	private void pizza(){
		pizza= activity.getAnimatedSprite(19.8f,15,40,65,flourScreenRegion);
		attachChild(pizza);
		pizza.animate(new long[]{1},new int[]{31});
		pizza.setScale(0);
	}
	
	private void oil(){
		// Creates the tools of the later steps at scale 0, most of them already touch areas. Which
		// one appears, and when, is decided by the timer chains in moveParticularSprite.
		oil = activity.getAnimatedSprite(65,7,28,30, flourScreenRegion);
		attachChild(oil);
		oil.animate(new long[]{1},new int[]{19});
		performActionsOnSprite(oil,"oil");
		oil.setScale(0);
		
		sauce = activity.getAnimatedSprite(65,7,28,30,flourScreenRegion);
		attachChild(sauce);
		sauce.animate(new long[]{1},new int[]{26});
		performActionsOnSprite(sauce,"sauce");
		sauce.setScale(0);
		
		grater = activity.getAnimatedSprite(65,5,20,45,flourScreenRegion);
		attachChild(grater);
		grater.animate(new long[]{1},new int[]{17});
		performActionsOnSprite(grater,"grater");
		registerTouchArea(grater);
		grater.setScale(0);
		
		// cheese gets a click handler but no touch area; the grater branch registers it later.
		cheese= activity.getAnimatedSprite(78,7,20,20,flourScreenRegion);
		attachChild(cheese);
		performActionsOnSprite(cheese,"cheese");
		cheese.setScale(0);
		
		brush0 =activity.getAnimatedSprite(73,40,24,24,flourScreenRegion);
		attachChild(brush0);
		brush0.animate(new long[]{1},new int[]{2});
		performActionsOnSprite(brush0,"brush0");
		registerTouchArea(brush0);
		brush0.setScale(0);
		
		brush1 =activity.getAnimatedSprite(73,10,28,17,flourScreenRegion);
		attachChild(brush1);
		brush1.animate(new long[]{1},new int[]{3});
	performActionsOnSprite(brush1,"brush1");
		
		registerTouchArea(brush1);
		brush1.setScale(0);
		
		
		spoonsauce0= activity.getAnimatedSprite(73,40,24,24,flourScreenRegion);
		attachChild(spoonsauce0);
		spoonsauce0.animate(new long[]{1},new int[]{27});
		performActionsOnSprite(spoonsauce0,"spoonsauce0");
		
		registerTouchArea(spoonsauce0);
		spoonsauce0.setScale(0);
		
		spoonsauce1 =activity.getAnimatedSprite(73,10,28,17,flourScreenRegion);
		attachChild(spoonsauce1);
		spoonsauce1.animate(new long[]{1},new int[]{28});
		performActionsOnSprite(spoonsauce1,"spoonsauce1");
		
		registerTouchArea(spoonsauce1);
		spoonsauce1.setScale(0);
	}

	private void rolling(){
		rolling= activity.getAnimatedSprite(23, 3, 60, 20, flourScreenRegion);
		attachChild(rolling);
		rolling.animate(new long[]{1},new int[]{23});
		performActionsOnSprite(rolling,"rolling");
		registerTouchArea(rolling);
		rolling.setScale(0);
	}
	
	@Override
	public void identifyClickButton(TouchEvent pSceneTouchEvent,
			String distinguish) {
		// The click sound is skipped only when the stored soundInfo value is 1. A missing key
		// reads as 0, so sound plays by default.
		if(activity.getSharedPreferences().getInt("soundInfo", 0) != 1 ){
			activity.getSound()[0].setVolume(0.3f);
			activity.getSound()[0].play();
		}
		if(!distinguish.equals("newTransImg")){
			if(distinguish.equals("yesButton")){
				// Ends the whole process rather than just leaving the scene.
				System.exit(0);
				}else if(distinguish.equals("noButton")){
					// Hides the overlay again. Clearing modifiers stops an opening animation that
					// is still running from scaling the dialog back up.
					transimgnew.setScale(0);
					dialog.clearEntityModifiers();
					dialog.setScale(0);
				}else if(distinguish.equals("nextarrow")){
					// The arrow's looping pulse is removed and this scene is cleared through the
					// SceneManager before the ingredient scene is built and set as current.
					nextarrow.clearEntityModifiers();	
					SceneManager.getInstance().clearCurrentScene(this);
					activity.getIngredientScene().createScene();
					SceneManager.getInstance().setScene(activity.getIngredientScene());
				}
		}
	}

	@Override
	public void stopDesireFunction(String distinguish) {
		// Releasing rolling pauses sound 1; no other name needs a stop action.
		if(distinguish.equals("rolling")){
			activity.getSound()[1].pause();
		}
	}

	/**
	 * Empty because every draggable sprite here is a GameAnimatedSprite, so the plain-sprite
	 * overload has nothing to move.
	 */
	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent, GameSprite obj,
			String distinguish) {

	}

	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,GameAnimatedSprite obj, String distinguish) 
	
	{
		// Each branch below drags its sprite by centring it on the touch point, then checks the
		// step's drop target and starts its timers. For example, a sprite 10 wide touched at x 50
		// lands at x 45. The branches are separate ifs, but only one matches a given name.
		if(distinguish.equals("flourin"))
		{
			obj.setPosition(pSceneTouchEvent.getX() - obj.getWidth()/2, pSceneTouchEvent.getY() - obj.getHeight()/2);
			// Dropping flour shows the pour sprite flour1 with sound 3 for 2 s, then shows the
			// flour in the bowl. Only then does yeast become draggable, so the ingredients must go
			// in this order.
			if(flourin.collidesWith(transpernt))
			{
				flourin.setScale(0);
				flourin.clearEntityModifiers();
				flour1.setScale(1.0f);
				activity.getSound()[3].play();
				registerUpdateHandler(new TimerHandler(2, new ITimerCallback() 
		    	{ 
		    		
		    		public void onTimePassed(final TimerHandler pTimerHandler) 
		    		{ 
		    			unregisterUpdateHandler(pTimerHandler);
		    			
		    			flour1.setScale(0);
		    			activity.getSound()[3].pause();
		    			flourinbowl.setVisible(true);
		    			flourinbowl.animate(new long[]{1},new int[]{11});
		    			registerTouchArea(yeast);
		    			yeast.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0), new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1.4f,1.1f,1.0f,1.0f,1.1f,EaseBounceOut.getInstance()),new ScaleModifier(1.4f,1.0f,1.1f,1.1f,1.0f, EaseBounceOut.getInstance())))));


		    		}
		    	}));

			}
		}
		
        if (distinguish.equals("yeast")) 
            {
            obj.setPosition(
                    pSceneTouchEvent.getX() - obj.getWidth() / 2,
                    pSceneTouchEvent.getY() - obj.getHeight() / 2);
            	// Yeast has no pour sprite. After 0.3 s its bowl image appears, and sugar becomes
            	// the draggable, pulsing item.
            	if (yeast.collidesWith(transpernt)) 
        			{
                		yeast.setScale(0);
                		yeast.clearEntityModifiers();
                		registerUpdateHandler(new TimerHandler(.3f, new ITimerCallback() 
		        		 { 
		            				public void onTimePassed(final TimerHandler pTimerHandler) 
		        					{ 
		            					unregisterUpdateHandler(pTimerHandler); 
		        	  
		        						activity.getSound()[3].play();
		        						yeastinbowl.setVisible(true);
		        						yeastinbowl.animate(new long[]{1}, new int[]{34});	 
        			    				registerTouchArea(sugar);	
        			    				sugar.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0), new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1.4f,1.1f,1.0f,1.0f,1.1f,EaseBounceOut.getInstance()),new ScaleModifier(1.4f,1.0f,1.1f,1.1f,1.0f, EaseBounceOut.getInstance())))));


        			    				
        			    	}     
		        		}));
        			}
        }
        if (distinguish.equals("sugar")) 
		    {
		            obj.setPosition(pSceneTouchEvent.getX()- obj.getWidth()/2,pSceneTouchEvent.getY()- obj.getHeight()/2);
		            	// Sugar shows its pour sprite for 2 s, then the sugar in the bowl, and
		            	// then salt is registered and starts pulsing.
		            	if (sugar.collidesWith(transpernt)) 
		                    {
		                			sugar.setScale(0.0f);
		                			sugar.clearEntityModifiers();
		                			sugar1.setScale(1.0f);
		                			registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() 
		                			 {
		                				public void onTimePassed(final TimerHandler pTimerHandler) 
		                					{ 
		                    				unregisterUpdateHandler(pTimerHandler);
		                    				sugar1.setScale(0.0f);
		                    				sugarinbowl.setVisible(true);
		                					sugarinbowl.animate(new long[]{1}, new int[]{24});
		                					registerTouchArea(salt);	
		                					salt.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0), new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1.4f,1.1f,1.0f,1.0f,1.1f,EaseBounceOut.getInstance()),new ScaleModifier(1.4f,1.0f,1.1f,1.1f,1.0f, EaseBounceOut.getInstance())))));


		                				    									                    					
		                				}
		                			}));
                    }
		    }
        if (distinguish.equals("rolling")) {
            obj.setPosition(
                    pSceneTouchEvent.getX() - obj.getWidth() / 2,
                    pSceneTouchEvent.getY() - obj.getHeight() / 2);
        	// Rolling chain, timed from the first move that touches padflour. At 4 s padflour
        	// switches to frame 15 and rolling hides. At 7 s the pad's move is registered; it
        	// waits 3 s and slides for 3 s, so at 13 s the pad vanishes and peel, peelflour, oil
        	// and brush1 appear.
        	if (rolling.collidesWith(padflour) && !rolled) {
        		rolled=true;
	        	
            	
        		registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() 
        		 { 
        				public void onTimePassed(final TimerHandler pTimerHandler) 
        					{ 
        					unregisterUpdateHandler(pTimerHandler);
        					padflour.animate(new long[]{500}, new int[]{15});
        					rolling.setScale(0);
        					
        					registerUpdateHandler(new TimerHandler(3.0f, new ITimerCallback() 
    		        		 { 
    		            				public void onTimePassed(final TimerHandler pTimerHandler) 
    		        					{ 
    		            					unregisterUpdateHandler(pTimerHandler);
    		        
    		            					
    		            				
    		            					// The slide starts from a fixed x computed by getSize
    		            					// rather than from the pad's current x. The next items
    		            					// are shown only in onModifierFinished, after the
    		            					// slide ends.
    		            					pad.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3.0f), new MoveXModifier(3f, activity.getSize("w", 30), activity.getSize("w", -50),new IEntityModifier.IEntityModifierListener() {
    											@Override
    											public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {

    											}

    											@Override
    											public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
    												pad.setScale(0);
    												peel.setScale(1);
    												peelflour.setScale(1.0f);
    												oil.setScale(1);
    												brush1.setScale(1);
    											
    											}
    										})));   	
    		        			    	}       
    		        		}));
	        								
        					
        					
        			    	}       
        		}));
        	}
	     }
        if (distinguish.equals("salt")) 
		    {
		            obj.setPosition(pSceneTouchEvent.getX()- obj.getWidth()/2,pSceneTouchEvent.getY()- obj.getHeight()/2);
		            	// Salt shows its pour sprite for 2 s, then the salt in the bowl, and then
		            	// water is registered and starts pulsing.
		            	if (salt.collidesWith(transpernt)) 
		                    {
		                			salt.setScale(0.0f);
		                			salt.clearEntityModifiers();
		                			salt1.setScale(1.0f);
		                			registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() 
		                			 {
		                				public void onTimePassed(final TimerHandler pTimerHandler) 
		                					{ 
		                    				unregisterUpdateHandler(pTimerHandler);
		                    				salt1.setScale(0.0f);
		                    				saltinbowl.setVisible(true);
		                					saltinbowl.animate(new long[]{1}, new int[]{24});
		                					registerTouchArea(water);	
		                					water.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0), new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1.4f,1.1f,1.0f,1.0f,1.1f,EaseBounceOut.getInstance()),new ScaleModifier(1.4f,1.0f,1.1f,1.1f,1.0f, EaseBounceOut.getInstance())))));


		                				    									                    					
		                				}
		                			}));
                    }
		    }
        
        if (distinguish.equals("brush1")) 
		    {
		            obj.setPosition(pSceneTouchEvent.getX()- obj.getWidth()/2,pSceneTouchEvent.getY()- obj.getHeight()/2);
		            	// Brushing chain, guarded by brushed. At 4 s oil1 appears while brush1 and
		            	// oil hide, and at 6 s sauce and spoonsauce1 appear.
		            	if (brush1.collidesWith(peelflour) && !brushed) 
		                    {
		            			brushed=true;
  		           			registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() 
		                			 {
		                				public void onTimePassed(final TimerHandler pTimerHandler) 
		                					{ 
		                    				unregisterUpdateHandler(pTimerHandler);
		                    				oil1.setScale(1.0f);
		                    				brush1.setScale(0.0f);
		                    				oil.setScale(0.0f);
		                    				registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() 
		                        			 {
		                        				public void onTimePassed(final TimerHandler pTimerHandler) 
		                        					{ 
		                            				unregisterUpdateHandler(pTimerHandler);
		                            				sauce.setScale(1);
		                            

		                    				    	spoonsauce1.setScale(1);
		                    				    	

		                    				}
		                    				}));
		                    				
		                    					                    					
		                				}

		                			}));
                    }
		    }
        if (distinguish.equals("spoonsauce1")) 
	    {
	            obj.setPosition(pSceneTouchEvent.getX()- obj.getWidth()/2,pSceneTouchEvent.getY()- obj.getHeight()/2);
	            	// Sauce chain, guarded by sauced. At 4 s sauce1 appears while spoonsauce1 and
	            	// sauce hide, and at 6 s grater and cheese appear, with cheese on frame 6.
	            	if (spoonsauce1.collidesWith(oil1) && !sauced) 
	                    {
	            			sauced=true;

	                			
	  		           			registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() 
			                			 {
			                				public void onTimePassed(final TimerHandler pTimerHandler) 
			                					{ 
			                    				unregisterUpdateHandler(pTimerHandler);
			                    				sauce1.setScale(1);
			                    				spoonsauce1.setScale(0);
			                    				sauce.setScale(0);
			                    				   registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() 
			    		                			 {
			    		                				public void onTimePassed(final TimerHandler pTimerHandler) 
			    		                					{ 
			    		                    				unregisterUpdateHandler(pTimerHandler);
			    		                    				grater.setScale(1);
			    		                    				cheese.setScale(1);
			    		                    				cheese.animate(new long[]{1},new int[]{6});
			    		                    				
			    		                				}
			    		                			}));
			         
			                				
						                					
                    }
			    }));
	                    }
	}
        if (distinguish.equals("grater")) 
	    {
	            obj.setPosition(pSceneTouchEvent.getX()- obj.getWidth()/2,pSceneTouchEvent.getY()- obj.getHeight()/2);
	            	// Moving the grater over peelflour only registers cheese as a touch area, so
	            	// cheese can be dragged only after this has happened.
	            	if (grater.collidesWith(peelflour)) 
	                    {

	                			
	  		          registerTouchArea(cheese);
	         	    }
		  		           		
	}
        
        if (distinguish.equals("cheese")) 
	    {
	            obj.setPosition(pSceneTouchEvent.getX()- obj.getWidth()/2,pSceneTouchEvent.getY()- obj.getHeight()/2);
	            	// Cheese chain, timed from the first hit on the grater. The first Y slide runs
	            	// from 3 s to 6 s and frame 7 shows at 3 s. At 6 s a second slide is
	            	// registered that runs from 8 s, and frame 8 shows. At 9 s the cheese, grater
	            	// and peel overlays hide while pizza and nextarrow appear.
	            	if (cheese.collidesWith(grater) && !grated) 
	                    {
	            		grated=true;
	            		cheese.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveYModifier(3, cheese.getY(), activity.getSize("h", 23))));

	  		           			registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() 
			                			 {
			                				public void onTimePassed(final TimerHandler pTimerHandler) 
			                					{ 
			                    				unregisterUpdateHandler(pTimerHandler);
			                    				cheese.animate(new long[]{1},new int[]{7});
						                	     registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() 
				    		                			 {
				    		                				public void onTimePassed(final TimerHandler pTimerHandler) 
				    		                					{ 
				    		                    				unregisterUpdateHandler(pTimerHandler);
				    		                    				// cheese.getY() is read when this modifier is built,
				    		                    				// so the slide starts from where the cheese is at
				    		                    				// that moment.
				    		                    				cheese.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(2), new MoveYModifier(3,cheese.getY(), activity.getSize("h", 27))));

											                	cheese.animate(new long[]{1},new int[]{8});
											                	
											                	registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() 
											                			 {
											                				public void onTimePassed(final TimerHandler pTimerHandler) 
											                					{ 
											                    				unregisterUpdateHandler(pTimerHandler);
											                    				cheese.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveYModifier(3,cheese.getY(), activity.getSize("h", 23))));

											                    				cheese.setScale(0);
											                    				grater.setScale(0);
											                    				peelflour.setScale(0);
											                    				oil1.setScale(0);
											                    				sauce1.setScale(0);
											                    				pizza.setScale(1);
											                    				nextarrow.setScale(1);
											                    				// The arrow pulses between scale 1 and 1.2, taking
											                    				// 1.1 s each way, so one pulse lasts 2.2 s; it runs
											                    				// until the nextarrow tap clears it.
											                    				nextarrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1.1f,1,1.2f), new ScaleModifier(1.1f,1.2f,1))));
											                    				
											                    				
								
								                    	     }
								                	     }));
			         
			                				                    					
			                				}
			                			}));
	                    							      
	        	  }
	        	  }));    				
					    }
	    }

        
        
        if(distinguish.equals("water")) {
			obj.setPosition(pSceneTouchEvent.getX() - obj.getWidth()/2, pSceneTouchEvent.getY() - obj.getHeight()/2);
			
				// Water shows its pour sprite and plays sound 2, and after 3 s the water in the
				// bowl appears. The bowl then waits 3 s and slides for 3 s while the spoon appears
				// and slides down on the same timing, so both arrive together 6 s after that
				// callback.
				if(water.collidesWith(transpernt)){
					water.setScale(0);
					water.clearEntityModifiers();
					water1.setScale(1.0f);
					activity.getSound()[2].play();
					registerUpdateHandler(new TimerHandler(3, new ITimerCallback() 
					
					{ 
			    		
			    		public void onTimePassed(final TimerHandler pTimerHandler) 
			    		{ 
			    			
			    			unregisterUpdateHandler(pTimerHandler); 			    			
			    			water1.setScale(0);
			    			waterinbowl.setVisible(true);
			    			waterinbowl.animate(new long[]{1},new int[]{32});
			    			
			    			// bowl.getX() is read at callback time, so this slide starts from
			    			// where the bowl's entry slide left it.
			    			bowl.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveXModifier(3f, bowl.getX(), activity.getSize("w", 35))));
			    			spoon.setScale(1);
			    			spoon.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveYModifier(3, spoon.getY(), activity.getSize("h", 20))));


			    		}     
			    	}));
				}
		}
        if(distinguish.equals("spoon")) {
			obj.setPosition(pSceneTouchEvent.getX() - obj.getWidth()/2, pSceneTouchEvent.getY() - obj.getHeight()/2);
			
			// Stirring runs as stages on count: 0, 1, 2, 3. Each test below fires only at its
			// stage and while no stage's timer runs, and count changes only inside a timer
			// callback, never during this call. So a stage starts its timer once, however many
			// move events come, and the next stage only matches after that timer has run.
			if (spoon.collidesWith(transpernt) && count==0 && !stirring) {
				// Stage 0 lasts 2 s. Then the five in-bowl ingredient images drop to scale 0 and
				// flourstirinbowl0 takes their place.
				stirring=true;
				registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {
					
					public void onTimePassed(final TimerHandler pTimerHandler) {
						unregisterUpdateHandler(pTimerHandler);
						flourstirinbowl0.setScale(1);
						count=1;
						stirring=false;
		    			yeastinbowl.setScale(0);
		    			flourinbowl.setScale(0);
		    			sugarinbowl.setScale(0);
		    			saltinbowl.setScale(0);
		    			waterinbowl.setScale(0);
		    			flourstirinbowl0.animate(new long[]{500},new int[]{1});
						
					}}));
			}
			
			if (spoon.collidesWith(transpernt) && count==1 && !stirring) {
				// Stage 1 lasts 0.5 s and only shows the same overlay frame again. The next stage
				// starts on the next colliding move event after it ends.
				stirring=true;
				registerUpdateHandler(new TimerHandler(0.5f,new ITimerCallback() {
					
					public void onTimePassed(final TimerHandler pTimerHandler) {
						unregisterUpdateHandler(pTimerHandler);
						count=2;
						stirring=false;
						flourstirinbowl0.animate(new long[]{500},new int[]{1});
					}}));
			}
			
			if(spoon.collidesWith(transpernt) && count==2 && !stirring){
				// Stage 2 lasts 2 s and swaps flourstirinbowl0 for the second overlay,
				// flourstirinbowl.
				stirring=true;
				registerUpdateHandler(new TimerHandler(2f,new ITimerCallback() {
				
				public void onTimePassed(final TimerHandler pTimerHandler) {
					unregisterUpdateHandler(pTimerHandler);
					count=3;
					stirring=false;
					flourstirinbowl0.setScale(0);
					flourstirinbowl.setScale(1);
					flourstirinbowl.animate(new long[]{500},new int[]{2});
				}}));
		}
			
			if (spoon.collidesWith(transpernt) && count==3 && !stirring) {
				// Stage 3 lasts 2 s and never clears stirring, so no later move starts another
				// stage. It hides the spoon and sends the bowl away after 3 s over 3 s. Then 7 s
				// after the stage ends, it shows pad, padflour and rolling for the rolling step.
				stirring=true;
				registerUpdateHandler(new TimerHandler(2f, new ITimerCallback(){
					
					public void onTimePassed(final TimerHandler pTimerHandler) {
						unregisterUpdateHandler(pTimerHandler);
						flourstirinbowl.animate(new long[]{500},new int[]{4});
						spoon.setScale(0);
						 bowl.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3), new MoveXModifier(3f, bowl.getX(), activity.getSize("w", -60))));
						 registerUpdateHandler(new TimerHandler(7f, new ITimerCallback() {
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								unregisterUpdateHandler(pTimerHandler);
								pad.setScale(1);
								padflour.setScale(1);
								rolling.setScale(1);
							}
						}));				
						
					
					}
					
					
					
				}));
				
		}
		}
	}
}
