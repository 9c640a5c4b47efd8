package com.galvorio.poker;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

/**
 * Cards from their text ("AS", "TH", "2C"; "W" is the joker), and a windowless libGDX
 * application for the evaluators, which ask Gdx.app for the platform.
 */
public class TestCards {

	public static Card[] cards(String text) {
		String[] names = text.split(" ");
		Card[] cards = new Card[names.length];
		for (int i = 0; i < names.length; i++)
			cards[i] = names[i].equals("W") ? new Card(52)
					: new Card(Card.SUIT_STRING.indexOf(names[i].charAt(1)) * 13 + Card.RANK_STRING.indexOf(names[i].charAt(0)));
		return cards;
	}

	/** Puts these cards, held, into a dealt hand, as the game's draw leaves its held cards. */
	public static void putHeld(Card[] hand, String text) {
		Card[] cards = cards(text);
		for (int i = 0; i < cards.length; i++) {
			cards[i].setHold();
			hand[i] = cards[i];
		}
	}

	/** Starts a windowless application unless one has run already; it ends with the tests. */
	public static void needGdxApp() {
		if (Gdx.app == null)
			new HeadlessApplication(new ApplicationAdapter() {});
	}
}
