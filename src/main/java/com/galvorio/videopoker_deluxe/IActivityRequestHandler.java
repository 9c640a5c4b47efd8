/*
 * Requests the game sends to its host platform: ads, options, game counts, achievements, saved
 * credits and screen changes.
 */
package com.galvorio.videopoker_deluxe;

public interface IActivityRequestHandler {
	public void showAds(boolean show);public void sendNumGames(int numGames);
	public void showOptions();
	public void setArchivement(String text);
	  
	  public void saveMaxCredits(int credits);

	  public void saveCredits(String machineName, int credits);

	  public void showScreen(int code);
	  
}
