/*
 * Builds the desktop window settings, a titled window of the virtual layout size, and starts the
 * game with them; the settings come from their own method so test code can open the same window
 * and add to it.
 */
package com.galvorio.videopoker_deluxe.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.galvorio.videopoker_deluxe.Assets;
import com.galvorio.videopoker_deluxe.MainGdxGame;

/**
 * Desktop start: opens a window of the virtual 480x800 size with the LWJGL3 backend.
 */
public class DesktopLauncher {

	public static Lwjgl3ApplicationConfiguration config() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Video Poker");
		config.setWindowedMode((int) Assets.VIRTUAL_WIDTH, (int) Assets.VIRTUAL_HEIGHT);
		return config;
	}

	public static void main(String[] args) {
		new Lwjgl3Application(new MainGdxGame(new DesktopActivityRequestHandler()), config());
	}
}
