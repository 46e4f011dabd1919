// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the update loop on the main looper: while started it ticks about every 16 ms with the
 * seconds passed since the last tick (SystemClock.uptimeMillis), so Robolectric's idleFor drives it.
 * The main thread is the "update thread"; touches are handled there too.
 */
public class Engine {
	private static final long TICK_MILLIS = 16;

	private final Camera camera;
	private final MusicManager musicManager = new MusicManager();
	private final SoundManager soundManager = new SoundManager();
	private final TextureManager textureManager = new TextureManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();
	private final Queue<Runnable> updateThreadRunnables = new ConcurrentLinkedQueue<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tickRunnable = this::tick;
	private volatile Scene scene;
	private boolean running;
	private long lastTickMillis;

	public Engine(EngineOptions options) {
		camera = options.getCamera();
	}

	public MusicManager getMusicManager() { return musicManager; }

	public SoundManager getSoundManager() { return soundManager; }

	public TextureManager getTextureManager() { return textureManager; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return vertexBufferObjectManager; }

	public void setScene(Scene scene) { this.scene = scene; }

	public Scene getScene() { return scene; }

	/** Safe from any thread and from inside a running handler. */
	public void registerUpdateHandler(IUpdateHandler updateHandler) { updateHandlers.add(updateHandler); }

	public void unregisterUpdateHandler(IUpdateHandler updateHandler) { updateHandlers.remove(updateHandler); }

	/** Queues the runnable for the start of the next tick. Safe from any thread. */
	public void runOnUpdateThread(Runnable runnable) { updateThreadRunnables.add(runnable); }

	public void start() {
		if (running) {
			return;
		}
		running = true;
		lastTickMillis = SystemClock.uptimeMillis();
		handler.postDelayed(tickRunnable, TICK_MILLIS);
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(tickRunnable);
	}

	private void tick() {
		if (!running) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastTickMillis) / 1000f;
		lastTickMillis = now;
		onUpdate(seconds);
		if (running) {
			handler.postDelayed(tickRunnable, TICK_MILLIS);
		}
	}

	/**
	 * One tick: the runnables queued so far, the engine's update handlers, the current scene,
	 * then the camera's HUD.
	 */
	public void onUpdate(float seconds) {
		for (int n = updateThreadRunnables.size(); n > 0; n--) {
			Runnable runnable = updateThreadRunnables.poll();
			if (runnable == null) {
				break;
			}
			runnable.run();
		}
		for (IUpdateHandler updateHandler : updateHandlers) {
			if (updateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(seconds);
			}
		}
		Scene current = scene;
		if (current != null) {
			current.onUpdate(seconds);
		}
		if (camera != null && camera.hasHUD()) {
			camera.getHUD().onUpdate(seconds);
		}
	}

	/** Hands a touch to the current scene. */
	public boolean onTouchEvent(TouchEvent event) {
		Scene current = scene;
		return current != null && current.onSceneTouchEvent(event);
	}
}
