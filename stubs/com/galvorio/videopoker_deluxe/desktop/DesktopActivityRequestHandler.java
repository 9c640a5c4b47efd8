package com.galvorio.videopoker_deluxe.desktop;

import com.galvorio.videopoker_deluxe.IActivityRequestHandler;

/**
 * Stand-in for the phone platform's activity (ads, achievements, leaderboard and credit saves).
 * Those services are not rebuilt here: every call does nothing. The game only calls it on Android.
 */
public class DesktopActivityRequestHandler implements IActivityRequestHandler {
	public void showAds(boolean show) {}
	public void sendNumGames(int numGames) {}
	public void showOptions() {}
	public void setArchivement(String text) {}
	public void saveMaxCredits(int credits) {}
	public void saveCredits(String machineName, int credits) {}
	public void showScreen(int code) {}
}
