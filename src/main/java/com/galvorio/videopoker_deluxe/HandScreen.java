/*
 * Shows a five-card hand on a scene2d stage as five card images, each with a text label above it,
 * and animates deals, draws and double-up reveals. Deal and draw turn cards face down, then queue
 * a sequence on each card that slides it off to the left and back before showing its face. The
 * last sequence queued ends with a callback to the game. Each update method replaces the shared
 * hand array, which showIfHold later reads. The labels normally read HELD but are reused for
 * DEALER and PLAYER in double-up mode.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;
import com.galvorio.poker.Card;

import java.util.ArrayList;
import java.util.HashMap;

public class HandScreen
{
    /*	The distance in pixels between each card */
	public int DISTANCE_BETWEEN_CARDS = 50; 
  
	/**
	 * Told when animations end through dealAnimIsOver, drawAnimIsOver or doubleChoseAnimIsOver.
	 */
	CallBackAnim callback;
	/*	The actual hand of five cards */
	Card[] hand;
	
	/*	The card textures, keyed by the card's text */
	HashMap<String,TextureRegion> ListaCartasTexturas;
	
	/**
	 * Index i is column i, placed at x = i*CARD_WIDTH+10; column 2, for example, sits at
	 * 2*CARD_WIDTH+10.
	 */
	ArrayList<Image> listCardImages;
	/**
	 * One label per column, in the same order as listCardImages, so index 0-4 is shared between
	 * the two lists.
	 */
	ArrayList<Label> ListaHoldTexturas;
	

	
	Pool<MoveToAction> pool = new Pool<MoveToAction>() {
		  @Override
		  protected MoveToAction newObject () {
			return new MoveToAction();		
		  }
		};	
		
	/**
	 * Builds five face-down cards and five hidden HELD labels, each label 130 px above its card's
	 * y and centred over a card's width.
	 */
	HandScreen(Stage stage,HashMap<String,TextureRegion> _ListaCartasTexturas,CallBackAnim _callback, int line)
	{
		callback = _callback;
		ListaCartasTexturas = _ListaCartasTexturas;
	
		listCardImages = new ArrayList<Image>();
		ListaHoldTexturas = new ArrayList<Label>();
		
		 Label.LabelStyle lbStyleHeld = new Label.LabelStyle();
		 lbStyleHeld.font = Assets.font14b;
		 lbStyleHeld.fontColor = Color.WHITE;
		    		
		for(int i=0;i<5;i++){
			Image cardImg = new Image(new TextureRegionDrawable(Assets.back));
			cardImg.setPosition(i*Assets.CARD_WIDTH+10, Assets.POS_CARD_Y);	

			listCardImages.add(cardImg);
			stage.addActor(cardImg);
			// Must follow addActor, because the z index orders the actor among its parent's
			// children.
			cardImg.setZIndex(10);
				
			Label lbHold = new Label("HELD", lbStyleHeld);
			lbHold.setPosition(i*Assets.CARD_WIDTH+10, Assets.POS_CARD_Y+130);	
			lbHold.setVisible(false);
			lbHold.setWidth(Assets.CARD_WIDTH);
			lbHold.setAlignment(Align.center);
			ListaHoldTexturas.add(lbHold);
			
			stage.addActor(lbHold);
		}
	}
    
	/**
	 * Clears all five labels, then marks column 0 DEALER and column playercard PLAYER; if
	 * playercard is 0, PLAYER replaces DEALER. playercard must be 0 to 4.
	 */
	public void updateHeldLabelForHold(int playercard){

		   for(int i=0;i<5;i++){
			ListaHoldTexturas.get(i).setText("");
			ListaHoldTexturas.get(i).setVisible(false);
		   }
			ListaHoldTexturas.get(0).setText("DEALER");
			ListaHoldTexturas.get(0).setVisible(true);
			ListaHoldTexturas.get(playercard).setText("PLAYER");
			ListaHoldTexturas.get(playercard).setVisible(true);
	}
	
	/**
	 * Puts the HELD text back after double-up mode has rewritten the labels, and leaves them
	 * hidden.
	 */
	public void correctHeld(){

		   for(int i=0;i<5;i++){
			ListaHoldTexturas.get(i).setText("HELD");
			ListaHoldTexturas.get(i).setVisible(false);
		   }
	}
	
	public void showSelectAt(int coluna){
		  		
	}

	/**
	 * Shows the shared card-back texture, turning the card face down.
	 */
	public void setCardVirada(Image card)
	{	
		card.setDrawable(new TextureRegionDrawable(Assets.back));
	}
	
	public void updateCard(Image cardImage,Card card)
	{
		cardImage.setDrawable(new TextureRegionDrawable(ListaCartasTexturas.get(card.toString())));
	}
	  
	/**
	 * Toggles whether the given hold label is shown. 
	 * @param cardImage The hold label to show or hide
	 */
	public void setCardHold( final Label cardImage){
	    // Toggle, so two calls on the same label show it and then hide it again.
	    if (cardImage.isVisible() ) {
	    	cardImage.setVisible(false);
	    }else {
	    	cardImage.setVisible(true);
	    }
	}
  
    /**
     * num is a column 0 to 4.
     */
    public void setHold(int num){
    	
    	setCardHold(ListaHoldTexturas.get(num));
    }
	
	public void hideHold ()
	{	
		for(int i=0;i<5;i++){
			ListaHoldTexturas.get(i).setVisible(false);
		}
	}
  
    /**
     * Sets every face at once with no animation; cards must hold no more than five entries.
     */
    public void updateCards(Card[] cards)
	{
		
		hand = cards;

		for (int num=0; num<cards.length; num++) {
			Card c = hand[num];
			Image card = listCardImages.get(num);
			updateCard(card,c);
		}	
	}
    
    /**
     * Only cards not held are turned face down, so held cards keep their faces while the others
     * animate.
     */
    public void updateCardsDraw(Card[] cards)
	{
		hideHold();
		
		hand = cards;
		
		for (int i=0; i<cards.length; i++) {
			 if (!cards[i].isHold())
    			setCardVirada(listCardImages.get(i));
		 }			
		
		animListCardsDraw(hand);
	
		
	}
    

    /**
     * Labels are hidden and reset to HELD before all five cards go face down, so showIfHold starts
     * from hidden labels.
     */
    public void updateCardsDeal(Card[] _hand)
	{
    	hideHold();
    	correctHeld();
		hand = _hand;
	
		for (int num=0; num<listCardImages.size(); num++) {	
			setCardVirada(listCardImages.get(num));
		}	
				
		animListCardsDeal(hand);
	}
    
    
    /**
     * Only the first card, the dealer's, is revealed, with no delay.
     */
    public void updateCardsDoubleChoose(Card[] _hand)
	{		
		hand = _hand;
	
		for (int num=0; num<listCardImages.size(); num++) 
			setCardVirada(listCardImages.get(num));
		
		
		animCardDoubleChoose(listCardImages.get(0),0,hand[0],false);
		
	}
    
    /**
     * The chosen card is revealed at once; the others follow at 0.2 s steps (index 3 waits 0.6 s).
     * doubleChoseAnimIsOver is called right after the actions are queued, not when they finish.
     */
    public void updateCardsDoubleChooseEnd(Card[] _hand){
    	
    	hand = _hand;
    	int i;
    	for (i=1;i<hand.length; i++) 
    	{
    			if (hand[i].isDoubleChoose())
					animCardDoubleChoose(listCardImages.get(i),0,hand[i],false);
        }

    	for (i=1;i<hand.length; i++) 
    	{
    		if (!hand[i].isDoubleChoose())
				animCardDoubleChoose(listCardImages.get(i),i*2,hand[i],true);
    	}
    	
    	callback.doubleChoseAnimIsOver();
    }
		 
    /**
     * Waits num*0.1 s, then sets the card's face texture.
     */
    public void animCardDoubleChoose(final Image card,int num,final Card c,final boolean isEnd)
	{

    	DelayAction delayRed = new DelayAction();
    	delayRed.setDuration(num*0.1f);
	
    	SequenceAction seq = new SequenceAction();
	     
     				
    	RunnableAction runAction = new RunnableAction()
    	{
    	   public void run(){
    		updateCard(card,c);
    		
    	   }
    	};
    	
    	RunnableAction endRunAction = new RunnableAction()
    	{
    	    public void run(){
    	    	callback.doubleChoseAnimIsOver();
    	    }
    	};
     

    	seq.addAction(delayRed);
    	seq.addAction(runAction);

    	card.addAction(seq);

    }
    
    /**
     * Toggles rather than sets, so it relies on the labels being hidden first, as updateCardsDeal
     * does.
     */
    public void showIfHold(){    	
	
    	for (int i=0; i<hand.length; i++)    	
    		if(hand[i].isHold())
	    		setCardHold(ListaHoldTexturas.get(i));
    		    		
    }
		 
    /**
     * Each card waits num*0.1 s, bounces out to x = -300 in 0.3 s and slides back to its old x in
     * 0.5 s; then its face is set. The delays grow with the index, so card 4 starts last.
     */
    public void animListCardsDeal(Card[] _hand)
	{
		 
    	int numCards = 0;
    	
    	for (int num=0; num<_hand.length; num++)
		{
    	
    		SequenceAction seq = new SequenceAction();
	    	    	
			final Card c = _hand[num];
			final Image card = listCardImages.get(num);
		
			// Read when the call is made, so the card should be at rest, not partway through an
			// earlier slide.
			float pos_x_inicial = card.getX();    	
     
			// Actions.action takes the instance from libGDX's pool for that class.
			MoveToAction moveOut = Actions.action(MoveToAction.class);
			moveOut.setPosition(-300,Assets.POS_CARD_Y);
			
			moveOut.setDuration(0.3f);
			moveOut.setInterpolation(Interpolation.bounceOut);
			
			MoveToAction moveIn = Actions.action(MoveToAction.class);
			moveIn.setPosition(pos_x_inicial, Assets.POS_CARD_Y);
			moveIn.setDuration(0.5f);
			moveIn.setInterpolation(Interpolation.linear);
		
			DelayAction delayRed = new DelayAction();
			delayRed.setDuration(num*0.1f);
		
			
			seq.addAction(delayRed);
			seq.addAction(moveOut);
			
			seq.addAction(delayRed);
			seq.addAction(moveIn);
			
			RunnableAction runAction = new RunnableAction()
			{
				public void run(){
					updateCard(card,c);		
				}
			};
			
			RunnableAction runCheckEnd = new RunnableAction()
			{
				public void run(){
					showIfHold();
					callback.dealAnimIsOver();
				}
			};
			
			seq.addAction(runAction);
			
			// Only the fifth sequence gets the end action, so holds are shown and dealAnimIsOver
			// runs once, after the last card.
			numCards++;
			if(numCards == 5)
				seq.addAction(runCheckEnd);

			card.addAction(seq);
			
		}		
    }
    

    /**
     * Counts the cards that are not held first, so the last card to animate can carry the end
     * action. With holds at 0, 2 and 4, totalCards is 2, cards 1 and 3 animate, and card 3 reports
     * the end.
     */
    public void animListCardsDraw(Card[] _hand)
	{
		 
    	int totalCards = 0;
    	
		for (int num=0; num<_hand.length; num++) 
        {
			if (!_hand[num].isHold()) 					
				totalCards++;
		}
		
		
    	int numCards = 0;
    	
    	for (int num=0; num<_hand.length; num++)
		{
    		if (!_hand[num].isHold()) 
        	{	
	    		SequenceAction seq = new SequenceAction();
		    	    	
				final Card c = _hand[num];
				final Image card = listCardImages.get(num);
			
				float pos_x_inicial = card.getX();    	
	     
				MoveToAction moveOut = Actions.action(MoveToAction.class);
				moveOut.setPosition(-300,Assets.POS_CARD_Y);
				moveOut.setDuration(0.3f);
				moveOut.setInterpolation(Interpolation.bounceOut);
				
				MoveToAction moveIn = Actions.action(MoveToAction.class);
				moveIn.setPosition(pos_x_inicial, Assets.POS_CARD_Y);
				moveIn.setDuration(0.5f);
				moveIn.setInterpolation(Interpolation.linear);
			
				DelayAction delayRed = new DelayAction();
				delayRed.setDuration(num*0.1f);
			
				
				seq.addAction(delayRed);
				seq.addAction(moveOut);
				
				seq.addAction(delayRed);
				seq.addAction(moveIn);
				
				RunnableAction runAction = new RunnableAction()
				{
					public void run(){
						updateCard(card,c);		
					}
				};
				
				RunnableAction runCheckEnd = new RunnableAction()
				{
					public void run(){
						callback.drawAnimIsOver();
					}
				};
				
				seq.addAction(runAction);
				
				numCards++;
				if(numCards == totalCards)
				seq.addAction(runCheckEnd);
	
				card.addAction(seq);
        	}
		}
    	// All cards held: nothing animates, so report the end right away
    	if (totalCards == 0 ) 
    		callback.drawAnimIsOver();
    }
	
	/**
	 * Shows every label with whatever text it holds at the time.
	 */
	public void showAll(){
		for(int i=0;i<5;i++){
			ListaHoldTexturas.get(i).setVisible(true);
		}
	}
	
}
