/*
 * Loads the fonts, texture regions and button styles the game draws with into static fields, and
 * holds the on-screen texts and layout positions for a 480 by 800 virtual screen. The asset fields
 * stay null until load() runs, so it must be called once after the libGDX application has a
 * graphics context and before any screen reads them. Cards are looked up in ListaCartasTexturas by
 * a rank letter followed by a suit letter, and game icons in ListaGamesTexturas by keys "M1" to
 * "M8". Both button styles use font20 with black text.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.util.HashMap;

public class Assets {
	
    public static BitmapFont font20b;
    public static BitmapFont font14b;
    public static BitmapFont font10;
    public static BitmapFont font20;
    public static BitmapFont fontStatus;
	
    /**
     * Game selection icons, keyed "M1" to "M8", each a 140 by 80 tile cut from games.png by
     * load().
     */
    public static HashMap<String, TextureRegion> ListaGamesTexturas;
    public static TextureRegion chOn;    
    public static TextureRegion chOff;     
        
	/**
	 * Card faces keyed by rank then suit, such as "TH" or "AS", plus the wild-card faces and the
	 * two double-up button images; filled by load().
	 */
	public static HashMap<String, TextureRegion> ListaCartasTexturas;    
	
    /**
     * Size in pixels of one card cell in cards.png; five cards side by side take 460 of the 480
     * virtual width.
     */
    public static final int CARD_WIDTH = 92;
    public static final int CARD_HEIGHT = 133;    
    public static TextureRegion doubleChoose;
    public static TextureRegion wild;
    public static TextureRegion back;

    public static TextureRegion blueBar;    
    
    public static NinePatch ninePatchBtYellow; 
    public static Skin skinBtYellow;
    public static TextButton.TextButtonStyle lbStyleButtonsYellow;
    
    public static NinePatch ninePatchBtGray; 
    public static Skin skinBtGray;
    public static TextButton.TextButtonStyle lbStyleButtonsGray; 
    
    public static String TEXT_BEGIN = "PLAY 5 CREDITS";
    public static String TEXT_DOUBLE_ASK = "DOUBLE UP ?";    
    public static String TEXT_DOUBLE_HELP1 = "IF SELECTED CARD BEATS DEALERS PLAYER WINS";
    public static String TEXT_DOUBLE_HELP2 = "ACE IS HIGHEST, TWO IS LOWEST.";    
    public static String TEXT_DOUBLE_HAVE_WON = "YOU HAVE WON";
    public static String TEXT_DOUBLE_UP_TO = "DOUBLE UP TO";
    public static String TEXT_DOUBLE_SELECT_CARD = "SELECT A CARD";
    public static String TEXT_DOUBLE_PLAYER = "PLAYER";
    public static String TEXT_DOUBLE_DEALER = "DEALER";
       
    public static String TEXT_GAMEOVER = "PLAY 5 CREDITS";
    public static String TEXT_PLAY = "PLAY 5 CREDITS";
    public static String TEXT_PLAY2 = "PRESS DEAL TO START";
    
    public static String TEXT_LABEL_WIN = "WIN ";
    public static String TEXT_LABEL_BET = "BET ";
    public static String TEXT_LABEL_CREDIT = "CREDIT ";
    
    public static String TEXT_SDOUBLE_HELP = "IF SELECTED CARD BEATS DEALERS PLAYER WINS ACE IS HIGHEST, TWO IS LOWEST.";
    public static String TEXT_SDOUBLE_DOUBLE_ASK = "DOUBLE UP?";
    /**
     * Format strings for String.format: TEXT_SDOUBLE_WON with 40 gives "YOU HAVE WON 040"; %03d
     * pads to three digits but does not cut longer numbers, so 1234 prints in full.
     */
    public static String TEXT_SDOUBLE_CREDITS = "CREDITS %s";
    public static String TEXT_SDOUBLE_WON = "YOU HAVE WON %03d";    
    public static String TEXT_SDOUBLE_DOUBLE_TO = "DOUBLE UP TO %03d";
    public static String TEXT_SDOUBLE_SELECT_CARD = "SELECT A CARD";
    
	
    /**
     * Virtual screen size; every POS_ value below is in this space, where y grows upward in
     * libGDX's default coordinates.
     */
    public static float VIRTUAL_WIDTH = 480;
    public static float VIRTUAL_HEIGHT = 800;

    public static Point POS_MACHINE_NAME = new Point(10, 760);
    public static int POS_Y_VALUE_COLS = 720;
    
    public static Point POS_PAYTABLE_COL0 = new Point(5, 730);
    public static Point POS_PAYTABLE_COL1 = new Point(215, 730);
    public static Point POS_PAYTABLE_COL2 = new Point(275, 730);
    public static Point POS_PAYTABLE_COL3 = new Point(335, 730);
    public static Point POS_PAYTABLE_COL4 = new Point(395, 730);
    public static Point POS_PAYTABLE_COL5 = new Point(455, 730);
        
    /**
     * Equals the step between the x values of POS_PAYTABLE_COL1 to COL5, for example 275 − 215 =
     * 60.
     */
    public static int POS_DISTANCE_BETWEEN_COLS = 60;
    public static int POS_COLS_LENGTH = 470;
    
    public static int POS_CARD_Y = 330;
    public static Point POS_STATUS = new Point(70, 280);
    
    public static Point POS_LABEL_WIN = new Point(10,240);
    public static Point POS_LABEL_BET = new Point(240,240);
    public static Point POS_LABEL_CREDIT = new Point(440,240);
    
    /**
     * Bottom button row at y 170: x steps of 120 leave a 20 pixel gap between buttons of
     * BUTTON_WIDTH 100.
     */
    public static Point POS_BT_SETTINGS = new Point(10,170);
    public static Point POS_BT_BETONE = new Point(130,170);
    public static Point POS_BT_BETMAX = new Point(250,170);

    /**
     * Deal and draw share one position, so the two buttons overlap exactly and showing both at
     * once would stack them.
     */
    public static Point POS_BT_DEAL = new Point(370,170);
    public static Point POS_BT_DRAW = new Point(370,170);
    
    public static int BUTTON_HEIGHT = 60;
    public static int BUTTON_WIDTH = 100;
    
    public static Point POS_SDOUBLE_BT_YES = new Point(20,240);
    public static Point POS_SDOUBLE_BT_NO = new Point(356,240);
    
    public static Point POS_SDOUBLE_HELP = new Point(10,660);
    public static Point POS_SDOUBLE_CREDITS = new Point(20,700);
    public static Point POS_SDOUBLE_DOUBLE_ASK = new Point(20,570);
    public static Point POS_SDOUBLE_HAND = new Point(20,520);
    public static Point POS_SDOUBLE_HAVE_WON = new Point(20,290);
    public static Point POS_SDOUBLE_DOUBLE_UP = new Point(20,250);
    
    public static Point POS_SETTINGS_SOUND = new Point(100,600);
    public static Point POS_SETTINGS_AUTOHOLD = new Point(100,500);
    public static Point POS_SETTINGS_DOUBLEUP = new Point(100,400);
    
    /**
     * Each call builds new BitmapFont and Texture objects, which hold GPU memory until disposed,
     * and overwrites the static fields.
     */
    public static void load() {
    		
        // The four Roboto fonts read their glyphs from the same fonts.png page; linear filtering
        // keeps text smooth when the virtual screen is scaled to the device.
        font20b = new BitmapFont(Gdx.files.internal("data/fonts/Roboto-Bold-20.fnt"), Gdx.files.internal("data/fonts/fonts.png"), false);
        font20b.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);    	
    		    
        font14b = new BitmapFont(Gdx.files.internal("data/fonts/Roboto-Bold-14.fnt"), Gdx.files.internal("data/fonts/fonts.png"), false);
        font14b.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                
        font10 = new BitmapFont(Gdx.files.internal("data/fonts/Roboto-Regular-10.fnt"), Gdx.files.internal("data/fonts/fonts.png"), false);       
        font10.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        font20 = new BitmapFont(Gdx.files.internal("data/fonts/Roboto-Regular-20.fnt"), Gdx.files.internal("data/fonts/fonts.png"), false);
        font20.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        fontStatus = new BitmapFont(Gdx.files.internal("data/fonts/mainstatus_s64.fnt"), Gdx.files.internal("data/fonts/mainstatus_s64.png"), false);
        fontStatus.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The status font's glyphs are drawn at half the size stored in its font file.
        fontStatus.getData().setScale(0.5f);
        
        //Load Games Icons
        Texture Games_Selection = new Texture(Gdx.files.internal("data/images/games.png"), false);
		// Icons sit in a three-column grid of 140 by 80 tiles: x is 0, 140 or 280 and y steps by
		// 80 per row.
		ListaGamesTexturas = new HashMap<String, TextureRegion>();		 
		ListaGamesTexturas.put("M1", new TextureRegion(Games_Selection, 0, 0, 140, 80));
		ListaGamesTexturas.put("M2", new TextureRegion(Games_Selection, 140, 0, 140, 80));
		ListaGamesTexturas.put("M3", new TextureRegion(Games_Selection, 280, 0, 140, 80));
		ListaGamesTexturas.put("M4", new TextureRegion(Games_Selection, 0, 80, 140, 80));
		ListaGamesTexturas.put("M5", new TextureRegion(Games_Selection, 140, 80, 140, 80));
		ListaGamesTexturas.put("M6", new TextureRegion(Games_Selection, 280, 80, 140, 80));
		ListaGamesTexturas.put("M7", new TextureRegion(Games_Selection, 0, 160, 140, 80));
		ListaGamesTexturas.put("M8", new TextureRegion(Games_Selection, 280, 160, 140, 80));
		
		//Load CheckBoxs
		
		Texture ch = new Texture(Gdx.files.internal("data/images/checkbox.png"), false);
		chOn = new TextureRegion(ch, 50, 0, 50, 50);
		chOff = new TextureRegion(ch, 0, 0, 50, 50);
		
		//Load Cartas
		ListaCartasTexturas = new HashMap<String, TextureRegion>();
		// x and y count the column and row of the next card cell; they advance in step with aux,
		// so x always equals aux % 13 and y equals aux / 13.
		int x = 0;
		int y = 0;
		String naipe;
		String rank;
		Texture card_suit = new Texture(Gdx.files.internal("data/images/cards.png"));
		card_suit.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// The back, the wild card and the four W2 faces share the row at y 532, which is 4 × 133,
		// just below the 52 faces.
		back = new TextureRegion(card_suit, 0, 532, CARD_WIDTH, CARD_HEIGHT);		
	
		// The sheet holds one suit letter per row, C, D, H, S in order, with ranks 2 to A left to
		// right; for aux 22, rank 22 % 13 = 9 gives "J" and suit 22 / 13 = 1 gives "D", so key
		// "JD" maps to the cell at (828, 133).
		for (int aux = 0; aux < 52; aux++) { 
            int cardRank = aux % 13;
            int cardSuit = aux / 13;
			TextureRegion card = new TextureRegion(card_suit, x*CARD_WIDTH, y*CARD_HEIGHT, CARD_WIDTH, CARD_HEIGHT);
		    x++;
		    if (x>12)
		    {
		    	x = 0;
		    	y++;
		    }	
	    	naipe = "";
	    	rank = "";
	        switch (cardSuit) {
            case 0:  naipe = "C"; break;
            case 1:  naipe = "D"; break;
            case 2:  naipe = "H"; break;
            case 3:  naipe = "S"; break;
	        }
	        switch (cardRank) { 
	        case 0:  rank = "2"; break;
	        case 1:  rank = "3"; break;
	        case 2:  rank = "4"; break;
	        case 3:  rank = "5"; break;
	        case 4:  rank = "6"; break;
	        case 5:  rank = "7"; break;
	        case 6:  rank = "8"; break;
	        case 7:  rank = "9"; break;
	        case 8:  rank = "T"; break;
	        case 9:  rank = "J"; break;
	        case 10: rank = "Q"; break;
	        case 11: rank = "K"; break;
	        case 12: rank = "A"; break;
	        }	        
	        // Each aux yields a different rank and suit pair, so the loop leaves 52 distinct face
	        // entries in the map.
	        ListaCartasTexturas.put(rank+naipe, card);
	        
		}
		// Wild-card faces fill columns 1 to 5 of the bottom row; column 0 of that row holds the
		// back.
		ListaCartasTexturas.put("W", new TextureRegion(card_suit, CARD_WIDTH, 532, CARD_WIDTH, CARD_HEIGHT));
		ListaCartasTexturas.put("W2C", new TextureRegion(card_suit, CARD_WIDTH*2, 532, CARD_WIDTH, CARD_HEIGHT));
		ListaCartasTexturas.put("W2D", new TextureRegion(card_suit, CARD_WIDTH*3, 532, CARD_WIDTH, CARD_HEIGHT));
		ListaCartasTexturas.put("W2H", new TextureRegion(card_suit, CARD_WIDTH*4, 532, CARD_WIDTH, CARD_HEIGHT));
		ListaCartasTexturas.put("W2S", new TextureRegion(card_suit, CARD_WIDTH*5, 532, CARD_WIDTH, CARD_HEIGHT));

		// The double-up button images are stored in the card map under non-card keys, each as a
		// region covering its whole image.
		ListaCartasTexturas.put("BtDouble", new TextureRegion(new Texture(Gdx.files.internal("data/images/bt_yes.png"))));
		ListaCartasTexturas.put("BtCollect", new TextureRegion(new Texture(Gdx.files.internal("data/images/bt_no.png"))));
		
		// With all four splits zero the whole image is the stretchable centre, so the button art
		// scales to any button size without fixed borders.
		ninePatchBtYellow = new NinePatch(new Texture("data/images/bt_yellow2.9.png"),0, 0, 0, 0);        
        // The skin wraps the nine-patch so getDrawable("background") returns it as a Drawable that
        // a button style can use.
        skinBtYellow = new Skin();
        skinBtYellow.add("background", ninePatchBtYellow);
        
        lbStyleButtonsYellow = new TextButton.TextButtonStyle();
        lbStyleButtonsYellow.font = font20;
        lbStyleButtonsYellow.fontColor = Color.BLACK;
        // The same drawable for down, over and up means the button looks unchanged when pressed or
        // hovered.
        lbStyleButtonsYellow.down = skinBtYellow.getDrawable("background");
        lbStyleButtonsYellow.over = skinBtYellow.getDrawable("background");
        lbStyleButtonsYellow.up = skinBtYellow.getDrawable("background");
		
        NinePatch ninePatchBtGray = new NinePatch(new Texture("data/images/bt_gray.9.png"),0, 0, 0, 0);        
        skinBtGray = new Skin();
        skinBtGray.add("background", ninePatchBtGray);
        
        // The gray style mirrors the yellow one and differs only in the nine-patch image.
        lbStyleButtonsGray = new TextButton.TextButtonStyle();
        lbStyleButtonsGray.font = font20;
        lbStyleButtonsGray.fontColor = Color.BLACK;
        lbStyleButtonsGray.down = skinBtGray.getDrawable("background");
        lbStyleButtonsGray.over = skinBtGray.getDrawable("background");
        lbStyleButtonsGray.up = skinBtGray.getDrawable("background");
		        
    }

}
