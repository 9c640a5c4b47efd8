package com.galvorio.videopoker_deluxe;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galvorio.videopoker_deluxe.desktop.DesktopActivityRequestHandler;
import com.galvorio.videopoker_deluxe.desktop.DesktopLauncher;

import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The real game, started as DesktopLauncher starts it, on its own thread, with its preferences in
 * the given folder. Taps go through the current screen's stage, as a player's touches do.
 */
class RunningGame implements AutoCloseable {

	final MainGdxGame game = new MainGdxGame(new DesktopActivityRequestHandler());
	private final Thread thread;

	RunningGame(Path prefsDir) {
		Lwjgl3ApplicationConfiguration config = DesktopLauncher.config();
		config.setPreferencesConfig(prefsDir + "/", Files.FileType.Absolute);
		config.setForegroundFPS(60);
		thread = new Thread(() -> new Lwjgl3Application(game, config));
		thread.start();
		waitFor(() -> game.getScreen() != null);
	}

	/** Runs the call on the render thread and returns its result. */
	<T> T get(Callable<T> call) {
		CompletableFuture<T> result = new CompletableFuture<>();
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(call.call());
			} catch (Throwable t) {
				result.completeExceptionally(t);
			}
		});
		try {
			return result.get(10, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	void run(Runnable r) {
		get(() -> { r.run(); return null; });
	}

	void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!(game.getScreen() != null && get(condition::getAsBoolean))) {
			assertTrue(thread.isAlive() && System.currentTimeMillis() < end, "timed out");
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Touches the point (x, y) of the virtual screen on the stage that has the input. */
	void tapAt(float x, float y) {
		run(() -> {
			Stage stage = (Stage) Gdx.input.getInputProcessor();
			Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
			stage.touchDown((int) p.x, (int) p.y, 0, 0);
			stage.touchUp((int) p.x, (int) p.y, 0, 0);
		});
	}

	void tap(Actor actor) {
		Vector2 p = get(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		tapAt(p.x, p.y);
	}

	/** Taps the visible button with this text on the stage that has the input. */
	void press(String text) {
		tap(get(() -> {
			for (Actor a : ((Stage) Gdx.input.getInputProcessor()).getActors())
				if (a instanceof TextButton && a.isVisible() && text.equals(((TextButton) a).getText().toString()))
					return a;
			throw new AssertionError("no button " + text);
		}));
	}

	@Override
	public void close() throws InterruptedException {
		Gdx.app.exit();
		thread.join(15000);
	}
}
