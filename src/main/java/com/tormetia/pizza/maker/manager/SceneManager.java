package com.tormetia.pizza.maker.manager;

import com.tormetia.pizza.maker.Game;

import org.andengine.entity.scene.Scene;

/**
 * Keeps the scene that is shown and empties a scene that is left, so that it can be built again.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	private Scene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public void setScene(Scene scene) {
		Game.getGameInstance().getEngine().setScene(scene);
		currentScene = scene;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	public void clearCurrentScene(Scene scene) {
		scene.clearEntityModifiers();
		scene.clearUpdateHandlers();
		scene.clearTouchAreas();
		scene.detachChildren();
	}
}
