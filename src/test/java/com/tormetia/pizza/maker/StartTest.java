/*
 * Checks the start path end to end: the launch intent must name Game, Robolectric builds that
 * activity with it, and the test then checks the splash scene, the ad banner and looping music,
 * waits for the menu scene, and ends with the back key and the exit dialog's Yes. Each stage
 * prints a line, so a run shows what was on screen.
 */
package com.tormetia.pizza.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.tormetia.pizza.maker.scene.SplashScene;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * J1, and the README's start command: launches Game from the manifest's launcher entry and prints
 * what it shows.
 */
public class StartTest extends GameTest {

	@Test
	public void launcherShowsSplashThenMenu() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher entry names another activity; with no launcher entry at
		// all, launch is null and this line throws.
		assertEquals(Game.class.getName(), launch.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so the splash is already
		// current when the asserts run.
		controller = Robolectric.buildActivity(Game.class, launch).setup();
		game = controller.get();

		assertTrue(current() instanceof SplashScene);
		assertEquals(2, current().getChildCount());
		RelativeLayout banner = game.findViewById(R.id.lay_admob_banner);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertTrue(game.getMusic()[0].isPlaying() && game.getMusic()[0].isLooping());
		System.out.println("start: the engine shows " + current().getClass().getSimpleName() + " with "
				+ current().getChildCount() + " entities (picture, particles); the banner is in lay_admob_banner; music playing: "
				+ game.getMusic()[0].isPlaying());

		waitFor(() -> game.getMenuScene() != null && current() == game.getMenuScene());
		assertTrue(game.getMenuScene().getChildCount() > 5);
		System.out.println("start: the engine shows " + current().getClass().getSimpleName() + " with "
				+ current().getChildCount() + " sprites; music playing: " + game.getMusic()[0].isPlaying());

		pressBack();
		assertTrue(exits(() -> tap(YES[0], YES[1])));
		System.out.println("start: the back key opened the exit dialog, whose Yes exits");
	}
}
