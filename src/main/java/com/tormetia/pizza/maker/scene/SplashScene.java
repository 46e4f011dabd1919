/*
 * Shows the splash sprite and a particle system centred on the screen, then polls the engine every
 * frame until the menu scene exists.
 */
package com.tormetia.pizza.maker.scene;

import com.tormetia.pizza.maker.Game;
import com.tormetia.pizza.maker.manager.SceneManager;
import com.tormetia.pizza.maker.spritetouch.GameSprite;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.scene.Scene;

/**
 * First scene: the splash picture with particles, shown until the asset loader has built the menu
 * scene's resources; then the menu is built and made current.
 */
public class SplashScene extends Scene {

	private Game activity;

	/**
	 * Must run before createScene, whose steps all read activity.
	 */
	public void createResource() {
		activity = Game.getGameInstance();
	}

	public void createScene() {
		splashBg();
		particles();
		waitForMenu();
	}

	private void splashBg() {
		GameSprite splashBg = activity.getSimpleSprite(0, 0, 100, 100, activity.getSplashResourceRegion()[0]);
		attachChild(splashBg);
	}

	private void particles() {
		BatchedSpriteParticleSystem particleSystem = activity.particleSystem(3, 20, 60, 0.5f, 2,
				activity.getParticleRegion(), -10, 10);
		attachChild(particleSystem);
		// Half the width and half the height, which is the screen centre.
		activity.setParticlePos(activity.getSize("w", 50), activity.getSize("h", 50));
	}

	private void waitForMenu() {
		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (activity.getMenuScene() != null) {
					// Unregistering first keeps the menu from being built again, since onUpdate
					// would otherwise find the menu on every later tick.
					unregisterUpdateHandler(this);
					activity.getMenuScene().createScene();
					SceneManager.getInstance().setScene(activity.getMenuScene());
				}
			}

			@Override
			public void reset() {
			}
		});
	}
}
