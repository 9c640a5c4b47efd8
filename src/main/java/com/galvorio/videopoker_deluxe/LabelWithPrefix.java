/*
 * A Label whose UpdateText puts a fixed prefix before the text, so prefix "BET " with "5" shows
 * "BET 5".
 */
package com.galvorio.videopoker_deluxe;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LabelWithPrefix extends Label{

		String PreFix = "";
		public LabelWithPrefix(String _PreFix, CharSequence text, LabelStyle style) {
			super(text, style);
			PreFix = _PreFix;
		}
		
		public void UpdateText(String Text){
			super.setText(PreFix+Text);
		}

}
