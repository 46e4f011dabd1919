/*
 * Runs the final decoration screen of a pizza scene. It places a background, a pizza peel with its
 * topping, a pulsing next button, hidden end buttons and a hidden confirmation dialog, and it
 * handles the sprite clicks and drags that come back through identifyClickButton and
 * moveParticularSprite. createResource must run before createScene, because createScene uses the
 * activity and regions it stores. Toppings added by animatefruit and animatesprinkle are kept in
 * arraylist. A capture writes a PNG of the screen to an external folder, and eat mode then shows
 * that PNG in an Android view where each press cuts a circular hole in the shared image bitmap.
 */
package com.tormetia.pizza.maker.scene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.tormetia.pizza.maker.Game;
import com.tormetia.pizza.maker.interfaces.SpriteClickHandler;
import com.tormetia.pizza.maker.manager.ResourcesManager;
import com.tormetia.pizza.maker.manager.SceneManager;
import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;
import com.tormetia.pizza.maker.spritetouch.GameSprite;

import java.io.File;
import java.util.ArrayList;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class DecorationScene extends Scene implements  SpriteClickHandler,View.OnTouchListener {
	


	/**
	 * Bitmap shown in the eat view. It is decoded from the saved PNG and then replaced by each
	 * bitten copy, so every bite is cut from the result of the previous one.
	 */
	private Bitmap image;
	/**
	 * The output folder. Every capture writes the PNG into it.
	 */
	public File directory;
	Game activity;
	/**
	 * Every topping sprite added by animatefruit or animatesprinkle. The list is used to drop
	 * their touch areas after next, to hide them before eating and to test them against basket in
	 * EraseElement.
	 */
	ArrayList<GameAnimatedSprite> arraylist;
	GameSprite bg;
	private GameAnimatedSprite background,next,noButton,yesButton,dialog,transImgnew,candy,
	yogurt,basket,plate,sprinkle,fruitinplate,sharebtn,capturebtn,homebtn,eatbtn,peel,peelflour;
	/**
	 * Set when a save or share capture has started. A later eat press then reuses the PNG already
	 * on disk instead of taking a new capture.
	 */
	private boolean shareButtonClick,saveButtonClick;
	/**
	 * Pixel size of the default display, filled in initilazeVariable. getSize uses it to turn
	 * percentages into pixels.
	 */
	private int screenWidth,screenHeight;
	TiledTextureRegion region,bgreg,btnregion,fruitregion,plateregion,sprinkleregion,candyregion,pizzareg,
	icingregion;
	TextureRegion bgregion;
    private TiledTextureRegion transImgRegionnew,dialogRegion;
	DecorationScene instance;
	

	/**
	 * Stores the activity and the texture regions that the create methods read later, so it has to
	 * run before createScene.
	 */
	public void createResource() {
		activity = Game.getGameInstance();
		instance = this;
		transImgRegionnew = activity.getTransparentResource();
		bgreg = ResourcesManager.getInstance().getAnimatedRegion("gfx/decoration_screen/", "bgs.xml", new int[]{0}, 15);
		pizzareg = ResourcesManager.getInstance().getAnimatedRegion("gfx/decoration_screen/", "pizza.xml", new int[]{0}, 2);
		btnregion = ResourcesManager.getInstance().getAnimatedRegion("gfx/decoration_screen/", "btnimages.xml", new int[]{0}, 20);
		fruitregion = ResourcesManager.getInstance().getAnimatedRegion("gfx/decoration_screen/", "fruits.xml", new int[]{0}, 15);
		sprinkleregion = ResourcesManager.getInstance().getAnimatedRegion("gfx/decoration_screen/", "sprinkles.xml", new int[]{0}, 15);
		dialogRegion = activity.getDialogResource();
		
	}
	
	/**
	 * The order matters: initilazeVariable creates arraylist before any topping can be added, and
	 * makeDirectory sets directory before any capture reads it. The background is attached before
	 * the peel and the next button, so those draw above it.
	 */
	public void createScene() {
		activity.admobInterstial();
		activity.mdecoList();
		initilazeVariable();
		actionsOnScene();
		makeDirectory();
		background();        
		pizza();
		next();
		lastButtons();
		dialog();
		
	}

	/**
	 * The ingredient scene's sprites become visible again at half opacity, so they show as a faded
	 * layer behind this screen. The eat flow hides them later.
	 */
	private void initilazeVariable() {
		arraylist = new ArrayList<GameAnimatedSprite>();
		saveButtonClick = false;
		shareButtonClick = false;
	    final DisplayMetrics dm = new DisplayMetrics();
	    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    screenHeight = dm.heightPixels;
	    screenWidth = dm.widthPixels;
	    for(int i=0;i<activity.getIngredientScene().arraylist.size();i++){
	    	activity.getIngredientScene().arraylist.get(i).setVisible(true);
	    	activity.getIngredientScene().arraylist.get(i).setAlpha(0.5f);
	    }
	}

	/**
	 * Binding on action down keeps the move events of a gesture going to the sprite that took the
	 * down event, and the drag handlers rely on this.
	 */
	private void actionsOnScene() {
		reset();
		this.setCullingEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}
	

	
	/**
	 * Registers the three dialog touch areas again and shows the backdrop. The dialog then grows
	 * from scale 0 to 1 while turning 720 degrees over 0.4 seconds, which is two full turns.
	 */
	public void appearDialog(){
		registerTouchArea(transImgnew);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		transImgnew.setScale(1.0f);
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1),
				   new RotationModifier(0.4f, 0, 720)));
	}

	/**
	 * The dialog group is built hidden on the HUD. The dialog is a child of transImgnew and the
	 * buttons are children of the dialog, so scaling transImgnew to 0 hides the whole group. Each
	 * sprite already has a parent before performActionOnSprite runs, so that method does not
	 * attach it to the scene again.
	 */
	private void dialog() {
		transImgnew = activity.getAnimatedSprite(0, 0, 100, 100, transImgRegionnew);
		activity.getHud().attachChild(transImgnew);
		performActionOnSprite(transImgnew, "transImgnew");
		registerTouchArea(transImgnew);
		transImgnew.animate(new long[] { 1 }, new int[] { 0 });
		transImgnew.setScale(0.0f);
		dialog = activity.getAnimatedSprite(18, 8, 64, 85, dialogRegion);
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 1 });
		dialog.setScale(0.0f);
		yesButton = activity.getAnimatedSprite(10, 45, 23, 15, dialogRegion);
		dialog.attachChild(yesButton);
		performActionOnSprite(yesButton, "yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1}, new int[] { 3});
		noButton = activity.getAnimatedSprite(34, 45, 23, 15, dialogRegion);
		dialog.attachChild(noButton);
		performActionOnSprite(noButton, "noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1}, new int[]{ 0});
	}
	
	
	/**
	 * Both peel sprites use pizzareg: the peel shows frame 1 and the flour layer shows frame 0.
	 * Only the flour layer is hidden later, during eating.
	 */
	private void pizza(){
		peel = activity.getAnimatedSprite(27, 16, 60, 70, pizzareg);
		attachChild(peel);
		peel.animate(new long[] { 1 }, new int[]{ 1});
		peel.setScale(1.0f);
		peelflour = activity.getAnimatedSprite(27, 18.8f, 40, 65, pizzareg);
		attachChild(peelflour);
		peelflour.animate(new long[] { 500 }, new int[]{ 0 });
		peelflour.setScale(1.0f);
	}
	
	/**
	 * Each call makes a new sprite, so repeated picks stack on the pizza. The field keeps only the
	 * latest sprite, while arraylist keeps all of them, and the first topping also reveals the
	 * next button.
	 */
	public void animatefruit(int id){
		fruitinplate = activity.getAnimatedSprite(37, 45, 30, 30, fruitregion);
		attachChild(fruitinplate);
		fruitinplate.animate(new long[] { 1 }, new int[]{ id });
		performActionOnSprite(fruitinplate, "fruitinplate");
		registerTouchArea(fruitinplate);
		arraylist.add(fruitinplate);
		shownext();
	}

	/**
	 * Works like animatefruit, but creates a smaller sprite from the sprinkle frames. The new
	 * sprite is added to arraylist too.
	 */
	public void animatesprinkle(int id){
		sprinkle = activity.getAnimatedSprite(45, 38, 20, 15, sprinkleregion);
		attachChild(sprinkle);
		performActionOnSprite(sprinkle,"sprinkle");
		registerTouchArea(sprinkle);
		arraylist.add(sprinkle);
		sprinkle.animate(new long[] { 1 }, new int[]{ id });
		shownext();
	}
	

	public void animateplate(int id){
		plate.animate(new long[] { 1 }, new int[]{ id });
	}
	
	/**
	 * The next button starts at scale 0 and gets no touch area here. It stays hidden and cannot be
	 * pressed until shownext runs after the first topping.
	 */
	private void next(){
		next = activity.getAnimatedSprite(80, 10,11, 15.3f, btnregion);
		next.animate(new long[] { 1 }, new int[] { 15});
		attachChild(next);
		performActionOnSprite(next, "next");
		next.setScale(0);
	}
	
	/**
	 * Shows and registers the button, then pulses it forever. It grows from scale 1 to 1.2 and
	 * back, taking 1.1 seconds each way, so one cycle lasts 2.2 seconds.
	 */
	public void shownext(){
		next.setScale(1.0f);
		registerTouchArea(next);
		next.registerEntityModifier(new LoopEntityModifier( new SequenceEntityModifier(new ScaleModifier(1.1f, 1f, 1.2f),new ScaleModifier(1.1f, 1.2f, 1f))));
	
		
	}
	
	/**
	 * The eat, share and home buttons sit on the HUD, so the capture sees them where they are
	 * placed. They are registered at once but kept at scale 0 until next is pressed.
	 */
	private void lastButtons(){
		eatbtn = activity.getAnimatedSprite(10,30,80,15,btnregion);
		eatbtn.animate(new long[] { 1 }, new int[]{ 19});
		activity.getHud().attachChild(eatbtn);
		performActionOnSprite(eatbtn,"eatbtn");
		registerTouchArea(eatbtn);
		eatbtn.setScale(0.0f);
		sharebtn = activity.getAnimatedSprite(80,10,10,15,btnregion);
		sharebtn.animate(new long[] { 1 }, new int[]{ 17 });
		activity.getHud().attachChild(sharebtn);
		performActionOnSprite(sharebtn,"sharebtn");
		registerTouchArea(sharebtn);
		sharebtn.setScale(0.0f);
		homebtn = activity.getAnimatedSprite(60,10,10,15,btnregion);
		homebtn.animate(new long[] { 1 }, new int[]{ 13 });
		activity.getHud().attachChild(homebtn);
		performActionOnSprite(homebtn,"homebtn");
		registerTouchArea(homebtn);
		homebtn.setScale(0.0f);
	}

	private void background(){
		background = activity.getAnimatedSprite(0, 0, 100, 100, bgreg);
		background.animate(new long[] { 1 }, new int[]{ 0});
		attachChild(background);
	}
	public void animatebg(int id){
		background.animate(new long[] { 1 }, new int[]{ id });
	}
	
	/**
	 * The tag stored in the sprite comes back as distinguish in identifyClickButton and the move
	 * handlers. The sprite is attached to the scene only when nothing, such as the HUD, already
	 * holds it.
	 */
	private void performActionOnSprite(GameAnimatedSprite sprite, String distinguish){
		sprite.updateCurrentObject(distinguish);
		sprite.setClickHandler(this);
		if (!sprite.hasParent()) {
			attachChild(sprite);
		}
	}
	
	
	
	/**
	 * "w" scales by the screen width and any other value scales by the height. For example,
	 * getSize("w", 50) on a 1080-pixel-wide screen gives 540.
	 */
	private float getSize(String dimension,float size){
		if(dimension.equals("w")){
			size = (size/100)*screenWidth;
		}else{
			size = (size/100)*screenHeight;
		}
		return size; 
	}
	
	//captureimage
	private void captureImage(final String mode) {
// The path is built from directory, so makeDirectory must have run first. sharePic and
// setImageToImageView rebuild the same path by hand, and the three must stay in step.
String path = directory.getAbsolutePath()+"/Pizza Maker.png";
		ScreenCapture firstSnapShot = new ScreenCapture();
		activity.getHud().attachChild(firstSnapShot);
		// getSize with 100 gives the full screen width and height in pixels, so the capture covers
		// the entire display.
		firstSnapShot.capture(0, 0, (int)getSize("w", 100), (int)getSize("h", 100), path, new ScreenCapture.IScreenCaptureCallback() {

            public void onScreenCaptured(final String pFilePath) {
    	       if (mode.equals("eatPic")) {
    	    	   activity.toastOnUIThread("Now Start Eats");
    	    	   for (int i = 0; i < arraylist.size(); i++) {
						arraylist.get(i).setVisible(false);
					}
    	    	   for(int i=0;i<activity.getIngredientScene().arraylist.size();i++){
    	    		   activity.getIngredientScene().arraylist.get(i).setVisible(false);
    	    	   }
    	    	   peelflour.setVisible(false);
   	    			setImageToImageView();
   	    		}else{
	            sharebtn.setScale(1.0f);
		    	eatbtn.setScale(1.0f);
		    	if(capturebtn != null){
		    	capturebtn.setScale(1.0f);
		    	}
		    	homebtn.setScale(1.0f);
		    	if(mode.equals("share")){
		    	sharePic();
		    	}else{
		    	activity.toastOnUIThread("Picture is saved in directory Kids Cook King Directory.");
		    	}
	            }
           }

            public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {
           
           activity.toastOnUIThread("Capture fail");
            }
        });
	}
	
	/**
	 * Creates the folder under the external storage root only when it is missing. mkdir creates
	 * just this last level.
	 */
	private void makeDirectory(){
		directory = new File(Environment.getExternalStorageDirectory()+"/"+"Kids Cook King");
		if (!directory.exists()) {
			directory.mkdir();
		}
	}
	
	/**
	 * Runs on the update thread and sends the PNG as a file URI. The chooser lets the user pick
	 * the app that receives it.
	 */
	private void sharePic() {
		activity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				File picture = new File(Environment.getExternalStorageDirectory()+"/"+"Kids Cook King" + "/" + "Pizza Maker.png");
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(picture));
				sendIntent.setType("image/png");
				activity.startActivity(Intent.createChooser(sendIntent,"Picture Share"));
			}
		});
		
		
	}
	
	
	/**
	 * Runs on the UI thread, so the no-argument Handler binds to the main looper. After 10 ms it
	 * shows the eat view, decodes the saved PNG into image and makes this scene the view's touch
	 * listener, which starts the biting in onTouch.
	 */
	private void setImageToImageView() {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Handler handler = new Handler();
		        handler.postDelayed(new Runnable() {
		            @Override
		            public void run() {
		                setVisibleInvisibleToImageView(View.VISIBLE);
		                image = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/"+"Kids Cook King" + "/" + "Pizza Maker.png");
		                activity.getViewForEat().setImageBitmap(image);
		                activity.getViewForEat().setOnTouchListener(DecorationScene.this);
		                
		            }
		            
		        }, 10);
		        
			}
		});
		
	}

	/**
	 * View visibility may only change on the UI thread, so the change is posted there.
	 */
	private void setVisibleInvisibleToImageView(final int visibility) {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				activity.getViewForEat().setVisibility(visibility);
			}
		});
	}
	
	@Override
	public void identifyClickButton(final TouchEvent event,String distinguish) {
		// Dispatches on the tag set by performActionOnSprite. Both "closeButtons" and "yesButton"
		// hide the dialog by scaling it to 0 and stopping its spin.
		if (distinguish.equals("closeButtons")) {
			transImgnew.setScale(0.0f);
			dialog.clearEntityModifiers();
			dialog.setScale(0.0f);
		}else if (distinguish.equals("transImgnew")) {
			
		}else if (distinguish.equals("yesButton")) {
			transImgnew.setScale(0.0f);
			dialog.clearEntityModifiers();
			dialog.setScale(0.0f);
			// The HUD children are removed on the update thread, and the ingredient sprites are
			// hidden, before the menu scene is rebuilt and shown.
			activity.runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {
					activity.getHud().detachChildren();
					for(int i=0;i<activity.getIngredientScene().arraylist.size();i++){
			    		   activity.getIngredientScene().arraylist.get(i).setVisible(false);
			    	}
				}
			});
			SceneManager.getInstance().clearCurrentScene(SceneManager.getInstance().getCurrentScene());
			activity.getMenuScene().createScene();
			getSceneManager().setScene(activity.getMenuScene());
			if(activity.viewForEat != null){
			activity.setVisibleInvisibleToImageView(View.INVISIBLE);
			}
		}else if (distinguish.equals("noButton")) {
			// Ends the whole process.
			System.exit(0);
		}else {
			
			// Pressing next hides the Android list and icon views, swaps the next button for the
			// end buttons and drops the touch areas of the toppings.
			if(distinguish.equals("next")){
				next.clearEntityModifiers();
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						activity.mListView.setVisibility(View.INVISIBLE);
						activity.mIconsView.setVisibility(View.INVISIBLE);
					}
				});
				next.setScale(0);
				eatbtn.setScale(1);
				homebtn.setScale(1);
				sharebtn.setScale(1);
				unregisterTouchArea(plate);
				unregisterTouchArea(candy);
				unregisterTouchArea(sprinkle);
				unregisterTouchArea(fruitinplate);
				// Every topping in arraylist loses its touch area here, so none can be dragged
				// anymore. The single fields above hold only the latest sprite of each kind.
				for(int i=0;i<arraylist.size();i++){
					unregisterTouchArea(arraylist.get(i));
				}
				
			}
			if(distinguish.equals("capturebtn")){
				saveButtonClick = true;
				captureImage("takepic");
				capturebtn.setScale(1.0f);
				homebtn.setScale(1.0f);
				sharebtn.setScale(1.0f);
				eatbtn.setScale(1.0f);
			}else if(distinguish.equals("sharebtn")){
				// The flag is set before the capture, so a later eat press reuses the shared PNG.
				shareButtonClick = true;
				captureImage("share");
			}else{
				
			if(distinguish.equals("homebtn")){
				homebtn.setScale(0);
				eatbtn.setScale(0);
				sharebtn.setScale(0);
				activity.getMenuScene().createScene();
				SceneManager.getInstance().setScene(activity.getMenuScene());
			}
			if(distinguish.equals("eatbtn")){	
				activity.invisibleAdmob();
				sharebtn.setScale(0);
				eatbtn.setScale(0);
				homebtn.setScale(0);
				// If a save or share already wrote the PNG, the toppings are hidden at once and
				// the stored image is shown. Otherwise a capture runs first and its callback does
				// the hiding, so the picture still shows the toppings.
				if(saveButtonClick == true || shareButtonClick == true){
					for(int i=0;i<activity.getIngredientScene().arraylist.size();i++){
						activity.getIngredientScene().arraylist.get(i).setVisible(false);
					}
					peelflour.setVisible(false);
					for (int i = 0; i < arraylist.size(); i++) {
						arraylist.get(i).setVisible(false);
						if(candy != null){
						candy.setVisible(false);
						}
						if(yogurt != null){
						yogurt.setVisible(false);
						}
						setImageToImageView();
					}
				}else{
					captureImage("eatPic");
				}
				
			}
			}
		}
	}

	
	
	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}
	
	
	
	@Override
	public void stopDesireFunction(String distinguish) {
		
	}
	
	/**
	 * A plain sprite tagged "arraylist" is moved up and left by half its own size from where it is
	 * now. The fruit touch area is then registered again while arraylist is not empty.
	 */
	@Override
	public void moveParticularSprite(TouchEvent event,GameSprite gameSprite, String currentObject) {
		if (currentObject.equals("arraylist")) {
			gameSprite.setPosition(gameSprite.getX() - gameSprite.getWidth()/2, gameSprite.getY() - gameSprite.getHeight()/2);
			if (arraylist.size() > 0) {
				registerTouchArea(fruitinplate);
			}
			
			
		}
	}
	
	@Override
	public void moveParticularSprite(TouchEvent event,GameAnimatedSprite sprite, String distinguish) {
		if (distinguish.equals("btncontainer")) {
			sprite.setPosition(event.getX() - sprite.getWidth()/2, event.getY() - sprite.getHeight()/2);
		}
		
		if (distinguish.equals("fruitinplate")) {
			sprite.setPosition(event.getX() - sprite.getWidth()/2, event.getY() - sprite.getHeight()/2);
		}
		
		if (distinguish.equals("candy")) {
			sprite.setPosition(event.getX() - sprite.getWidth()/2, event.getY() - sprite.getHeight()/2);
		}
		
		if (distinguish.equals("sprinkle")) {
			sprite.setPosition(event.getX() - sprite.getWidth()/2, event.getY() - sprite.getHeight()/2);
		}
		
		if (distinguish.equals("icings")) {
			sprite.setPosition(event.getX() - sprite.getWidth()/2, event.getY() - sprite.getHeight()/2);

		}
		
	}
	
	/**
	 * Hides every topping whose bounds overlap basket.
	 */
	public void EraseElement(){
		for(int i=0;i<arraylist.size();i++){
			if((arraylist.get(i).collidesWith(basket))){
				arraylist.get(i).setVisible(false);
			}
		}
	}
	
	// Cuts a circular "bite" out of the eaten image at the touch point.
	public Bitmap getBittenBitmap(Bitmap bitmap,float x, float y) {
	    // A filled circle with a radius of 4.16% of the screen width is drawn into a blank bitmap
	    // of the same size. The source is then drawn with SRC_OUT, which keeps source pixels only
	    // where the circle is absent, so the circle becomes transparent. The touch coordinates are
	    // used directly as bitmap pixels.
	    Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(),Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(result);
	    final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	    paint.setAntiAlias(false);
	    canvas.drawCircle(x, y,activity.getSize("w", 4.16f), paint);
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
	    canvas.drawBitmap(bitmap, 0, 0, paint);
	    // The result replaces image, so the next bite is cut from this one.
	    image = result;
	    return result;
	  }

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only a down press plays sound 5 and takes a bite. Returning true claims the whole
		// gesture, so its later move and up events arrive here as well and are ignored.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.getSound()[5].play();
			activity.getViewForEat().setImageBitmap(getBittenBitmap(image, event.getX(), event.getY()));
		}
		return true;
	}	

	
}
