/*
 * The tests build adapters and rows directly and drive dialogs through the back key and the exits
 * helper. They compare bitmaps through Robolectric shadow descriptions rather than pixels.
 */
package com.tormetia.pizza.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;


import org.junit.Test;
import org.lucasr.twowayview.TwoWayView;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The rules the jobs rest on: sizes, the lists' rows and locks, the exit dialogs, the store link's
 * fallback and the bite.
 */
public class RulesTest extends GameTest {

	@Test
	public void sizesArePercentOfTheScreen() {
		start();
		// 50 percent of 800 is 400 and 25 percent of 480 is 120; at mdpi the config's dp sizes are
		// pixels.
		assertEquals(400, game.getSize("w", 50), 0);
		assertEquals(120, game.getSize("h", 25), 0);
	}

	@Test
	public void listRowsShowTheirPictureAndLockUntilBought() {
		start();
		TwoWayView list = game.findViewById(R.id.list3);
		assertRows(new SimpleListAdapter(game), list, R.drawable.list_extra, R.drawable.list_meat, R.drawable.list_vegetables);
		assertRows(new DecoListAdapter(game), list, R.drawable.list_fruit, R.drawable.list_sprinkle, R.drawable.list_background);

		// These pairs pin each lock boundary: extra, meat and vegetables are open up to row 3 and
		// locked from row 4, while fruit is open to row 5 and locked from row 6.
		assertRow(new ExtraListAdapter(game), list, 3, R.drawable.extra3, false);
		assertRow(new ExtraListAdapter(game), list, 4, R.drawable.extra4, true);
		assertRow(new ExtraListAdapter(game), list, 9, R.drawable.extra9, true);
		assertRow(new MeatListAdapter(game), list, 3, R.drawable.meat3, false);
		assertRow(new MeatListAdapter(game), list, 4, R.drawable.meat4, true);
		assertRow(new VegetablesListAdapter(game), list, 3, R.drawable.vegetables3, false);
		assertRow(new VegetablesListAdapter(game), list, 9, R.drawable.vegetables9, true);
		assertRow(new FruitListAdapter(game), list, 5, R.drawable.fruits5, false);
		assertRow(new FruitListAdapter(game), list, 6, R.drawable.fruits6, true);
		assertRow(new SprinkleListAdapter(game), list, 6, R.drawable.sprinkles6, true);
		// Background row n shows backgrounds n + 1, e.g. row 14 shows backgrounds15.
		assertRow(new BgListAdapter(game), list, 0, R.drawable.backgrounds1, false);
		assertRow(new BgListAdapter(game), list, 14, R.drawable.backgrounds15, true);

		// Buying extra and vegetables opens their rows 4 and 9 while meat row 4 stays locked, so
		// each list reads only its own purchase.
		game.setPurchesd(game.extravalue, true);
		game.setPurchesd(game.Vegetables, true);
		assertRow(new ExtraListAdapter(game), list, 4, R.drawable.extra4, false);
		assertRow(new VegetablesListAdapter(game), list, 9, R.drawable.vegetables9, false);
		assertRow(new MeatListAdapter(game), list, 4, R.drawable.meat4, true);
	}

	private static void assertRows(BaseAdapter adapter, TwoWayView list, int... titles) {
		// A category list must have exactly as many rows as pictures given, each of them unlocked.
		assertEquals(titles.length, adapter.getCount());
		for (int i = 0; i < titles.length; i++) {
			assertRow(adapter, list, i, titles[i], false);
		}
	}

	private static void assertRow(BaseAdapter adapter, TwoWayView list, int position, int title, boolean locked) {
		// A null convertView inflates a new row each time, so no lock from an earlier row can
		// carry over.
		View row = adapter.getView(position, null, list);
		assertEquals("row " + position, title, resourceOf(row, R.id.title));
		assertEquals("lock of row " + position, locked ? R.drawable.vg_privacy : android.R.color.transparent,
				resourceOf(row, R.id.lock));
	}

	private static int resourceOf(View row, int id) {
		// getCreatedFromResId gives the resource id the drawable was loaded from.
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void mixingAndCookingDialogsCloseOnNoAndExitOnYes() {
		startAtMenu();
		show(game.getMixingScene(), game.getMixingScene()::createScene);
		// exits catches the System.exit call, so the test keeps running and checks the cooking
		// dialog the same way.
		assertDialogClosesAndExits();
		show(game.getcookingscene(), game.getcookingscene()::createScene);
		assertDialogClosesAndExits();
	}

	private void assertDialogClosesAndExits() {
		pressBack();
		tap(NO[0], NO[1]);
		assertFalse(exits(() -> tap(YES[0], YES[1])));
		pressBack();
		assertTrue(exits(() -> tap(YES[0], YES[1])));
	}

	@Test
	public void ingredientDialogHidesListsAndToppingsUntilNo() {
		startAtMenu();
		showIngredientScene();
		game.<TwoWayView>findViewById(R.id.list2).performItemClick(null, 1, 1);
		game.<TwoWayView>findViewById(R.id.list3).performItemClick(null, 0, 0);
		pressBack();
		// While the dialog is up, both list views and the scene's meat sprite are hidden; No shows
		// all three again.
		assertEquals(View.INVISIBLE, game.mListView.getVisibility());
		assertEquals(View.INVISIBLE, game.mIconsView.getVisibility());
		assertFalse(game.getIngredientScene().meat.isVisible());
		tap(NO[0], NO[1]);
		assertEquals(View.VISIBLE, game.mListView.getVisibility());
		assertEquals(View.VISIBLE, game.mIconsView.getVisibility());
		assertTrue(game.getIngredientScene().meat.isVisible());
		pressBack();
		assertTrue(exits(() -> tap(YES[0], YES[1])));
	}

	@Test
	public void decorationDialogYesGoesToTheMenuNoExits() {
		startDecorating();
		pressBack();
		// Here the roles are swapped: No exits and Yes returns to the menu.
		assertTrue(exits(() -> tap(NO[0], NO[1])));
		tap(YES[0], YES[1]);
		assertEquals(game.getMenuScene(), current());
	}

	@Test
	public void moreGamesFallsBackToTheWebPage() {
		startAtMenu();
		// checkActivities makes startActivity throw when no activity matches. The store intent
		// therefore fails, and only the https intent, matched by the added filter, is started.
		shadowOf(game.getApplication()).checkActivities(true);
		ShadowPackageManager packages = shadowOf(game.getPackageManager());
		ComponentName browser = new ComponentName("org.example.browser", "Browser");
		packages.addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		packages.addIntentFilterForActivity(browser, web);
		tap(82.5f, 10);
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio"),
				shadowOf(game).getNextStartedActivity().getData());
	}

	@Test
	public void eachBiteStartsFromTheBittenPicture() {
		startDecorating();
		placeFruit();
		tap(85.5f, 17.6f);
		tap(50, 37.5f);
		idle(0.1);
		Bitmap picture = ((BitmapDrawable) game.getViewForEat().getDrawable()).getBitmap();
		// A bite returns a new bitmap of the picture's size.
		Bitmap first = game.getDecorationScene().getBittenBitmap(picture, 10, 20);
		assertNotSame(picture, first);
		assertEquals(picture.getWidth(), first.getWidth());
		assertEquals(picture.getHeight(), first.getHeight());
		Bitmap second = game.getDecorationScene().getBittenBitmap(first, 30, 40);
		// The second bite's description is a new 800 x 480 bitmap followed by the first bite's
		// description. This shows it was drawn from the bitten picture, not from the original.
		assertEquals("Bitmap (800 x 480)\n" + shadowOf(first).getDescription(), shadowOf(second).getDescription());
	}

}
