package com.tormetia.pizza.maker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.tormetia.pizza.maker.manager.SceneManager;
import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;

import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.runner.RunWith;
import org.lucasr.twowayview.TwoWayView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts Game as Robolectric hosts it, on an 800 x 480 landscape screen, and drives it: the engine
 * ticks while the main looper idles, touches go to the RenderSurfaceView in percent of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTest {

	/** The exit dialog's buttons, in percent of the screen. */
	protected static final float[] YES = { 39.5f, 60.5f }, NO = { 63.5f, 60.5f };

	protected ActivityController<Game> controller;
	protected Game game;

	protected void start() {
		controller = Robolectric.buildActivity(Game.class).setup();
		game = controller.get();
	}

	/** Starts the game and waits until the asset loader's menu scene is shown. */
	protected void startAtMenu() {
		start();
		waitFor(() -> game.getMenuScene() != null && current() == game.getMenuScene());
	}

	/** Builds and shows a scene the way the scene before it does on its next arrow. */
	protected void show(Scene scene, Runnable createScene) {
		createScene.run();
		SceneManager.getInstance().setScene(scene);
	}

	protected void showIngredientScene() {
		show(game.getIngredientScene(), game.getIngredientScene()::createScene);
	}

	/** The decoration scene, after the ingredient scene it follows. */
	protected void startDecorating() {
		startAtMenu();
		showIngredientScene();
		show(game.getDecorationScene(), game.getDecorationScene()::createScene);
	}

	/** Puts the first fruit of the fruit list on the pizza. */
	protected GameAnimatedSprite placeFruit() {
		game.<TwoWayView>findViewById(R.id.list2).performItemClick(null, 0, 0);
		game.<TwoWayView>findViewById(R.id.list3).performItemClick(null, 0, 0);
		return (GameAnimatedSprite) last(current());
	}

	protected static IEntity last(Scene scene) {
		return scene.getChildByIndex(scene.getChildCount() - 1);
	}

	protected void pressBack() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.5);
	}

	protected Scene current() {
		return game.getEngine().getScene();
	}

	protected void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Idles in small steps, giving the asset loader's background thread time, until it holds. */
	protected void waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle(0.05);
		}
		assertTrue(condition.getAsBoolean());
	}

	protected void touch(int action, float xPercent, float yPercent) {
		View view = game.findViewById(R.id.xmllayoutRenderSurfaceView);
		MotionEvent event = MotionEvent.obtain(0, 0, action, game.getSize("w", xPercent),
				game.getSize("h", yPercent), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float xPercent, float yPercent) {
		touch(MotionEvent.ACTION_DOWN, xPercent, yPercent);
		touch(MotionEvent.ACTION_UP, xPercent, yPercent);
	}

	/** Drags from (fromX, fromY) to (toX, toY) and holds there, moving again after each pause. */
	protected void drag(float fromX, float fromY, float toX, float toY, double... pauses) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		for (double pause : pauses) {
			idle(pause);
			touch(MotionEvent.ACTION_MOVE, toX, toY);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** Runs the action and tells whether it called System.exit, which is caught, not carried out. */
	protected boolean exits(Runnable action) {
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkPermission(Permission permission, Object context) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitCaught();
			}
		});
		try {
			action.run();
			return false;
		} catch (ExitCaught e) {
			return true;
		} finally {
			System.setSecurityManager(old);
		}
	}

	private static class ExitCaught extends SecurityException {
	}
}
