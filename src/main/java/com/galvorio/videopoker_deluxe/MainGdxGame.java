/*
 * The libGDX Game root: create loads preferences and assets, builds the screens, sets up the saved
 * machine and opens the menu. Each machine's credits, best credits and games played are stored in
 * Preferences under keys that begin with its code name, with credits Base64-encoded. Credit
 * changes write back at once. setMachine swaps the machine and rebuilds the game screen.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Base64Coder;
import com.galvorio.poker.Card;
import com.galvorio.poker.Machine;
import com.galvorio.poker.Machines;

import java.util.Vector;

public class MainGdxGame extends Game{

	public static final String PREFS_NAME = "Default";
	 
	
	public SpriteBatch batch;
	/**
	 * Set from the current machine in initMachine.
	 */
	Vector<?> payofftable;
	GameLogic gamelogic2;
	public IActivityRequestHandler handler;
	Machines machines;
	public int paidTmp = 0;
	public String HandName = "";
 	Machine machine;
	Preferences prefs;
	/**
	 * 19 px per paytable row, so a 9-row table gives 171.
	 */
	int paytable_heigth = 0;
	
	
	private int credits_machine = 0;
	private int max_credits_machine = 0;
	private int num_games_machine = 0;
	/**
	 * Counts games since the last ad request; it is not stored.
	 */
	private int session_games = 0;
	
	
	ScreenGame screenGame;
	
	Screen screenMenu;
	Screen screenDoubleUp;
	Screen screenMoreGames;
	Screen screenBank;
	Screen screenOptions;
	

	public MainGdxGame(IActivityRequestHandler _handler){
		handler = _handler;
	} 
	   
	Card[] cards = new Card[5];
	
	String machine_name="JACKS OR BETTER";
	

	@Override
	public void create()
	{
		// Preferences must load first, because the machine name and the autohold flag are read
		// from them.
		prefs = Gdx.app.getPreferences(PREFS_NAME);
		machine_name = prefs.getString("machine_name","JACKS OR BETTER");

		batch = new SpriteBatch();
		Assets.load();
		
		screenOptions = new ScreenOptions(this);  
		screenMoreGames= new ScreenMoreGames(this);
		
		screenMenu = new ScreenMenu(this);
		screenBank = new ScreenBank(this);
    	
		// Runs before ScreenGame is built, so machine and gamelogic2 are set when that screen is
		// created.
		initMachine(machine_name);
    	
		screenGame = new ScreenGame(this);
		
		this.setScreen(screenMenu);
	}

	@Override
	public void render()
	{
		super.render();
	}

	@Override
	public void dispose()
	{
		batch.dispose();
		screenMenu.dispose();
		screenBank.dispose();
		screenOptions.dispose();
		screenMoreGames.dispose();
		screenGame.dispose();
	}
	
	 /**
     * Loads the machines, selects the named one (falling back to Jacks or Better)
     * and sets up its stored data and game logic
     */
    public void initMachine(String new_machine_name)
    {
    	
		  	try {
				machines = new Machines();
			} catch (Exception e) {
				e.printStackTrace();
			}
		  	
		  // An unknown name falls back to JACKS OR BETTER.
		  machine = (Machine)machines.get(new_machine_name);
		  
		    
		  if (machine == null){
			  machine = (Machine)machines.get("JACKS OR BETTER");
		  }
		  
		  // Needs machine set, because every key is built from its code name.
		  loadDataForMachine();	
		  
		  payofftable = machine.getPayoffTable();
		  gamelogic2 = new GameLogic(machine,prefs.getBoolean("autohold", false));
		  
		  
		  paytable_heigth = machine.getPayoffTable().size()*19;
		  
		  gamelogic2.gamestate = GameState.INIT_0;
	
    }
    
    public void loadDataForMachine(){
    	 	
    	// "NO" marks a value that was never saved.
    	String creditsEncoded = prefs.getString(machine.getCodeName()+"credits_machine", "NO");
    	String maxCreditsEncoded = prefs.getString(machine.getCodeName()+"max_credits_machine", "NO");
    	 
    	// A machine never saved starts with 100 credits and a best of 0.
    	if (creditsEncoded.equals("NO"))
    		credits_machine = 100;
    	else
    		credits_machine = Integer.valueOf(Base64Coder.decodeString(creditsEncoded));
    	
    	
    	if (maxCreditsEncoded.equals("NO"))
    		max_credits_machine = 0;
    	else
    		max_credits_machine =  Integer.valueOf(Base64Coder.decodeString(maxCreditsEncoded));
    	
 	

    	num_games_machine = prefs.getInteger(machine.getCodeName()+"games",0);
    	
    }
    
    /**
     * With credits at 250 and a best of 200, the best becomes 250 and both are written; flush
     * commits them to storage.
     */
    public void saveDataForMachine(){
    
    	String creditsEncoded = Base64Coder.encodeString(String.valueOf(credits_machine));
    	
    	prefs.putString(machine.getCodeName()+"credits_machine", creditsEncoded);
    	
    	if (credits_machine > max_credits_machine){
    		max_credits_machine = credits_machine;
    		String maxCreditsEncoded = Base64Coder.encodeString(String.valueOf(max_credits_machine));
    		
    		prefs.putString(machine.getCodeName()+"max_credits_machine", maxCreditsEncoded);
    	}
    	
     	prefs.putInteger(machine.getCodeName()+"games",num_games_machine);
        prefs.flush();
    	
    }
    
    
    /**
     * Saves the choice, then releases the game screen and rebuilds it so it uses the newly set up
     * machine.
     */
    public void setMachine(String _machine_name,int _machine_number){
    	// The choice is saved before the machine is set up, and the old game screen is disposed
    	// before its replacement is built.
    	machine_name = _machine_name;
   	   	
    	prefs.putString("machine_name",_machine_name);
    	prefs.putInteger("machine_number",_machine_number);
	    prefs.flush();
    	
    	initMachine(_machine_name);
     	
    	screenGame.dispose();
    	screenGame = new ScreenGame(this);	
    }
      
    public void setCredits_machine(int _credits){
   	
    	// On Android, every direct credit reset also requests ads.
    	if (Gdx.app.getType() == Application.ApplicationType.Android)
    		handler.showAds(true);
    	
		credits_machine = _credits;
   	    saveDataForMachine();
   	}
    
    /**
     * Each call counts one game and saves. Ads are requested once session_games reaches 17, and
     * then the count returns to 0.
     */
    public void updateCredits(int _amount){
     	credits_machine+=_amount;
   	 	num_games_machine++;
       	   	   	
   	 	saveDataForMachine();
   	 	
   	 session_games++;
   	 	if (session_games > 16){
   	 		if (Gdx.app.getType() == Application.ApplicationType.Android)
   	 		  handler.showAds(true);
   	 		session_games = 0;
   	 	}
   	}
    
   public int getCredits_machine(){
     return credits_machine;
   } 
   
}
