/*
 * Each test starts the game at a given scene and drives it with taps, drags, list clicks and
 * engine idling. It then asserts which scene is current or what state changed. Touch points are
 * percents of the 800 x 480 screen.
 */
package com.tormetia.pizza.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;
import com.tormetia.pizza.maker.util.IabHelper;

import java.io.File;

import org.junit.Test;
import org.lucasr.twowayview.TwoWayView;
import org.robolectric.shadows.ShadowToast;

/**
 * One test a job of the game, J2 to J14 (J1 is StartTest), each from where its job starts.
 */
public class JobsTest extends GameTest {

	@Test
	public void playShowsTheMixingScene() {
		startAtMenu();
		idle(3);
		// 50 and 54.5 percent fall at 400 x 261.6 pixels on this screen.
		tap(50, 54.5f);
		idle(0.3);
		assertEquals(game.getMixingScene(), current());
	}

	@Test
	public void settingsPanelTogglesMusicAndCloses() {
		startAtMenu();
		idle(3);
		tap(94.5f, 10);
		tap(42, 65);
		idle(0.3);
		assertEquals("the start button hides", game.getMenuScene(), current());

		// This point toggles music three times: on, off, on. The point below it turns sound off,
		// which also stops the music and stores soundInfo 1; a second tap stores 2.
		tap(56.5f, 45.6f);
		idle(0.1);
		assertTrue(game.getMusic()[0].isPlaying());
		tap(56.5f, 45.6f);
		idle(0.1);
		assertFalse("music off", game.getMusic()[0].isPlaying());
		tap(56.5f, 45.6f);
		idle(0.1);
		assertTrue("music on", game.getMusic()[0].isPlaying());
		tap(56.5f, 57.6f);
		idle(0.1);
		assertFalse("sound off", game.getMusic()[0].isPlaying());
		// getInt defaults to 0, which is neither 1 nor 2, so a preference that was never written
		// fails both checks.
		assertEquals("effects off", 1, game.getSharedPreferences().getInt("soundInfo", 0));
		tap(56.5f, 57.6f);
		idle(0.1);
		assertEquals("effects on", 2, game.getSharedPreferences().getInt("soundInfo", 0));

		tap(65, 32.5f);
		idle(0.1);
		tap(50, 54.5f);
		idle(0.3);
		assertEquals("close brings the start button back", game.getMixingScene(), current());
	}

	@Test
	public void moreGamesOpensTheDeveloperPage() {
		startAtMenu();
		tap(82.5f, 10);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://developer?id=Sample+Dev+Studio"), intent.getData());
	}

	@Test
	public void backKeyDialogNoClosesYesExits() {
		startAtMenu();
		pressBack();
		tap(NO[0], NO[1]);
		// exits wraps only the YES tap. This passes when No has already closed the dialog, so that
		// YES no longer reaches System.exit.
		assertFalse("No closed the dialog", exits(() -> tap(YES[0], YES[1])));
		pressBack();
		assertTrue(exits(() -> tap(YES[0], YES[1])));
	}

	@Test
	public void mixingMakesTheDough() {
		startAtMenu();
		show(game.getMixingScene(), game.getMixingScene()::createScene);
		idle(7);
		// Each pour drags an item onto 25,40 and then waits; the five waits add up to 2.1 + 0.4 +
		// 2.1 + 2.1 + 9.2 = 15.9 seconds of engine time.
		pour(63.5f, 43, 2.1);
		pour(66.5f, 11, 0.4);
		pour(61, 76.5f, 2.1);
		pour(85, 12.5f, 2.1);
		pour(87.5f, 76, 9.2);
		drag(62.5f, 32.5f, 52.5f, 43.5f);
		idle(2.1);
		// A drag that ends where it started is a press, one move and a release in place.
		drag(52.5f, 43.5f, 52.5f, 43.5f);
		idle(0.6);
		drag(52.5f, 43.5f, 52.5f, 43.5f);
		idle(2.1);
		drag(52.5f, 43.5f, 52.5f, 43.5f);
		idle(9.2);
		drag(53, 13, 53, 50);
		idle(13.2);
		drag(87, 18.5f, 40, 47);
		idle(6.2);
		drag(87, 18.5f, 40, 47);
		idle(6.2);
		drag(75, 27.5f, 40, 47);
		drag(88, 17, 40, 47);
		idle(9.2);
		tap(94.5f, 52.5f);
		assertEquals(game.getIngredientScene(), current());
	}

	private void pour(float x, float y, double seconds) {
		drag(x, y, 25, 40);
		idle(seconds);
	}

	@Test
	public void toppingsGoOnThePizza() {
		startAtMenu();
		showIngredientScene();
		TwoWayView categories = game.findViewById(R.id.list2);
		assertEquals(View.VISIBLE, categories.getVisibility());
		assertEquals(3, categories.getAdapter().getCount());
		// Category 2 is vegetables, the third entry of SimpleListAdapter, so the item list
		// switches to VegetablesListAdapter.
		categories.performItemClick(null, 2, 2);
		TwoWayView items = game.findViewById(R.id.list3);
		assertTrue(items.getAdapter() instanceof VegetablesListAdapter);
		items.performItemClick(null, 1, 1);
		idle(0.1);
		GameAnimatedSprite vegetable = (GameAnimatedSprite) last(game.getHud());
		// Row 1 shows as tile 2 of the topping sprite, which is the HUD's last child.
		assertEquals(2, vegetable.getCurrentTileIndex());
		tap(94.5f, 52.5f);
		assertEquals(game.getcookingscene(), current());
	}

	@Test
	public void ovenBakesThePizza() {
		startAtMenu();
		showIngredientScene();
		show(game.getcookingscene(), game.getcookingscene()::createScene);
		idle(4.1);
		drag(85, 65, 40, 53);
		assertTrue("the clock ticks", game.getSound()[6].isPlaying());
		// After 4.1 + 5.3 = 9.4 seconds the tap does not advance; after 0.3 more, 9.7 in all, the
		// same tap moves on to the decoration scene.
		idle(5.3);
		tap(87.5f, 67.5f);
		assertEquals("not baked yet", game.getcookingscene(), current());
		idle(0.3);
		tap(87.5f, 67.5f);
		assertEquals(game.getDecorationScene(), current());
	}

	@Test
	public void decorationPlacesFruitAndEnds() {
		startDecorating();
		TwoWayView categories = game.findViewById(R.id.list2);
		categories.performItemClick(null, 2, 2);
		TwoWayView items = game.findViewById(R.id.list3);
		assertTrue(items.getAdapter() instanceof BgListAdapter);
		items.performItemClick(null, 1, 1);
		idle(0.1);
		assertEquals("background 7", 7, ((GameAnimatedSprite) current().getChildByIndex(0)).getCurrentTileIndex());
		categories.performItemClick(null, 1, 1);
		assertTrue(items.getAdapter() instanceof SprinkleListAdapter);
		GameAnimatedSprite fruit = placeFruit();
		drag(52, 60, 30, 30);
		// The touch ends at 30 percent of the width, 240 px, while the fruit's x is 15 percent,
		// 120 px.
		assertEquals(game.getSize("w", 15), fruit.getX(), 0.01);
		// None of the HUD children is at full scale before the tap at 85.5,17.6, and three are
		// after it.
		assertEquals(0, shownButtons());
		tap(85.5f, 17.6f);
		assertEquals("eat, share and home", 3, shownButtons());
	}

	@Test
	public void shareWritesThePictureAndOffersIt() {
		startDecorating();
		placeFruit();
		tap(85.5f, 17.6f);
		tap(85, 17.5f);
		idle(0.1);
		File picture = new File(Environment.getExternalStorageDirectory(), "Kids Cook King/Pizza Maker.png");
		// File.length is 0 for a file that does not exist, so this checks that the PNG was written
		// with content.
		assertTrue(picture.length() > 0);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
		tap(85, 17.5f);
		idle(0.1);
		assertNotNull("a second share captures again", shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void eatingBitesThePicture() {
		startDecorating();
		GameAnimatedSprite fruit = placeFruit();
		tap(85.5f, 17.6f);
		tap(50, 37.5f);
		idle(0.1);
		assertEquals("Now Start Eats", ShadowToast.getTextOfLatestToast());
		assertFalse(fruit.isVisible());
		ImageView eat = game.findViewById(R.id.image_for_eat);
		assertEquals(View.VISIBLE, eat.getVisibility());
		Object picture = ((BitmapDrawable) eat.getDrawable()).getBitmap();
		long now = SystemClock.uptimeMillis();
		// The coordinates are in the image view's own pixels; the touch must swap in a new bitmap
		// and play sound 5.
		eat.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		assertTrue(game.getSound()[5].isPlaying());
		assertNotSame(picture, ((BitmapDrawable) eat.getDrawable()).getBitmap());
	}

	@Test
	public void homeGoesBackToTheMenuToPlayAgain() {
		startDecorating();
		placeFruit();
		tap(85.5f, 17.6f);
		tap(65, 17.5f);
		assertEquals(game.getMenuScene(), current());
		idle(3);
		tap(50, 54.5f);
		idle(0.3);
		assertEquals(game.getMixingScene(), current());
	}

	@Test
	public void lockedItemIsBoughtBeforeItIsPlaced() {
		startDecorating();
		TwoWayView items = game.findViewById(R.id.list3);
		game.<TwoWayView>findViewById(R.id.list2).performItemClick(null, 0, 0);
		int children = current().getChildCount();
		items.performItemClick(null, 6, 6);
		assertFalse(game.getPurchased("fruit_value"));
		// An unpaid click on locked row 6 adds no child to the scene and leaves the lock drawn.
		assertEquals("unpaid, nothing is placed", children, current().getChildCount());
		assertEquals(R.drawable.vg_privacy, lockOf(items, 6));

		// The paid flag is reset in finally so later tests see the item unpaid even if the click
		// throws. The paid click stores fruit_value in the preferences, which clears the lock.
		IabHelper.setPaidForTest("fruit_value", true);
		try {
			items.performItemClick(null, 6, 6);
		} finally {
			IabHelper.setPaidForTest("fruit_value", false);
		}
		assertTrue(game.getSharedPreferences().getBoolean("fruit_value", false));
		assertEquals(android.R.color.transparent, lockOf(items, 6));
		items.performItemClick(null, 6, 6);
		assertEquals(children + 1, current().getChildCount());
	}

	@Test
	public void pauseStopsTheMusicAndResumePlaysIt() {
		startAtMenu();
		controller.pause();
		assertFalse(game.getMusic()[0].isPlaying());
		controller.resume();
		assertTrue(game.getMusic()[0].isPlaying());
		// After resume, the engine's master volume is 0.1 and the first track's own volume is 0.8.
		assertEquals(0.1f, game.getEngine().getMusicManager().getMasterVolume(), 0);
		assertEquals(0.8f, game.getMusic()[0].getVolume(), 0);

		// soundInfo 1 is the value the sound toggle stores when sound is off, so the resumed music
		// stays stopped.
		game.getEditor().putInt("soundInfo", 1).commit();
		controller.pause();
		controller.resume();
		assertFalse("sound turned off", game.getMusic()[0].isPlaying());
	}

	private int shownButtons() {
		int shown = 0;
		for (int i = 0; i < game.getHud().getChildCount(); i++) {
			shown += game.getHud().getChildByIndex(i).getScaleX() == 1 ? 1 : 0;
		}
		return shown;
	}

	/**
	 * A fresh row is inflated with no recycled view, and the shadow reports which drawable
	 * resource the lock image came from.
	 */
	private static int lockOf(TwoWayView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return shadowOf(((ImageView) row.findViewById(R.id.lock)).getDrawable()).getCreatedFromResId();
	}
}
