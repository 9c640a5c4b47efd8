/*
 * Runs one video-poker round as a small state machine over GameState, holding the five screen
 * cards between calls. deal() moves to WDRAW_2; draw() replaces unheld cards, scores the hand and
 * moves to WDEAL_1. The double-up path deals a fresh five with GameDoubleChoose() and resolves it
 * with GameDoubleTestWin(). draw() and SetHold() rely on deal() having filled deck and screenCards
 * first.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.Gdx;
import com.galvorio.poker.Card;
import com.galvorio.poker.Deck;
import com.galvorio.poker.Machine;
import com.galvorio.poker.Payline;
import com.galvorio.poker.PokerHands;

public class GameLogic {
	
	private Card[] screenCards = null;
	String StatusText = "";
	public GameState gamestate = GameState.INIT_0;
	
	/**
	 * Index into the machine's payoff table for the last drawn hand, or -1 when the hand paid
	 * nothing.
	 */
	int last_payout_index = -1;
	double payoff = 0.0;
	Deck deck;
	Machine machine;
	Boolean auto_hold;
	PokerHands ph;
	Boolean won;
	int double_credits = 0;
	
	public GameLogic(Machine _machine, Boolean _auto_hold) {
	    machine = _machine;
	    gamestate = GameState.INIT_0;
	    auto_hold = _auto_hold;
	    ph = new PokerHands();
	}

	public void deal() {
	    deck = machine.getShuffledDeck();
	    won = false;
	    if (auto_hold) {	    	
	    	screenCards = machine.makeHand(deck.deal(5), true).cards;
	    }
	    else {
	          screenCards = machine.makeHand(deck.deal(5), false).cards;
	    }
	    gamestate = GameState.WDRAW_2;
	}

	public String getHandName() {
	
	    int hand;
	    String s;
	    hand = ph.GetHandType(screenCards, machine.getName());
	    // Hand types of 0 or below have no payline and give an empty name.
	    if (hand <= 0) {
	          s = "";
	    }
	    else {
	          Payline p = (Payline) machine.getPayoffTable().get(fixPayoutIndex(hand));
	          s = p.getName();
	    }
	    return s;
	}

	public void draw() {
		
	    Card[] t = deck.deal(5);
	    // Replacements come from the same position in a fresh five-card deal, so a held card at
	    // index 2 leaves t[2] unused.
	    for (int i=0; i < 5; i++) {
	          if (!(screenCards[i].isHold())) {
	                screenCards[i] = machine.getCard(t[i]);
	          }
	    }
	    int hand = ph.GetHandType(screenCards, machine.getName());
	    payoff = 0;
	    if (hand > 0) {
	    	last_payout_index = fixPayoutIndex(hand);
	    } else {
	    	last_payout_index = -1;
	    }
	    gamestate = GameState.WDEAL_1;
	}

	/**
	 * Hand types count back from the end of the payoff table: with 10 paylines, hand type 3 maps
	 * to index 7 and type 10 to index 0.
	 */
	int fixPayoutIndex(int old_index) {
		int total_payoffs = machine.getPayoffTable().size();
		return total_payoffs - old_index;
	}
	
	public void Collect() {
		gamestate = GameState.INIT_0;
	}
	
	public void GameDoubleChoose() {
	    deck = machine.getShuffledDeckForDouble();
	    screenCards = deck.deal(5);
	    gamestate = GameState.DOUBLECHOOSE_4;
	}
	
	public boolean GameDoubleTestWin(int card) {
		boolean ret = false;
		screenCards[card].setDoubleChoose();
		// Compares the chosen card's rank with that of the card at index 0; a true result goes
		// with DOUBLEWIN_5 and false with WDEAL_1.
		if (screenCards[card].cardRank <= screenCards[0].cardRank) {
			gamestate = GameState.DOUBLEWIN_5;
			ret = true;
		} else {
			gamestate = GameState.WDEAL_1;	
		}
		return ret;
	}

	
	public int getPayoffindex() {
        return last_payout_index;
	}

	public double getReturn() {
	    return payoff;
	}

	public Card[] getHand() {
	    return screenCards;
	}

	public void printHand() {
	    StringBuilder sb = new StringBuilder();
	    for (int i=0; i<screenCards.length; i++) {
	          sb.append(screenCards[i].toString() + " ");
	    }
	    
	    Gdx.app.log("VIDEO_POKER", sb.toString());
	}

	public void SetHold( int numCard) {
		screenCards[numCard].setHold();
	}
     
}
