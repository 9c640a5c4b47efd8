/*
 * A Label that starts an endless blink when it is built: 0.5 s fade in, 0.5 s hold, 0.5 s fade
 * out, so one cycle lasts 1.5 s. Its other members add nothing to plain Label behaviour.
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LableWithBlink extends Label{
	
	SequenceAction seq = new SequenceAction();
	
	public LableWithBlink(CharSequence text, LabelStyle style) {
		super(text, style);
	
		// Fade in and out endlessly
	    Action complexAction= Actions.forever(Actions.sequence(Actions.fadeIn(0.5f),
		        Actions.delay(0.5f), Actions.fadeOut(0.5f)));
	    
		addAction(complexAction);
		
	}

	
	
	private void scaleTo(float x,float y,int deraction){
		
	}
	
	
	
	public void startBlink(){
	}
	
	
	public void setVisible (boolean visible) {
		super.setVisible(visible);
		
	}
	
}
