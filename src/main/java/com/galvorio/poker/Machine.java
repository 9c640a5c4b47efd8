/*
 * Describes one video poker machine: its deck size, wild setting and payoff table. Each payoff is
 * stored in a name-keyed table and in an insertion-ordered list, and getLists reads the list to
 * build display columns. The wild setting decides how getShuffledDeck builds decks and whether
 * makeHand and getCard flag twos as wild.
 */
package com.galvorio.poker;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//keeps the list of poker hands available as well as the payoff values
//for each hand.
public class Machine {
    private Dictionary<String, Payline> payoffDictionary = new Hashtable<String, Payline>();
    private Vector<Payline> paylines = new Vector<Payline>();
    private String name;
    private String codName;
    private int decksize;
    private int wilds;
    public PokerHands pokerhands;

    public Machine(String name, String codName, int decksize, int wilds) {
        this.name = name;
        this.decksize = decksize;
        this.wilds = wilds;
        this.codName = codName;

        pokerhands = new PokerHands();
    }

    public int getWilds() {
        return (wilds);
    }

    public String getCodeName() {
        return codName;
    }

    public void setCodeName(String _codeName) {
        codName = _codeName;
    }

    /**
     * A name already present is ignored, so the first multiples added for a name are kept and
     * table order never changes.
     */
    public void addPayoff(String name, int multiple, int multiple_max) {
        Payline payline = payoffDictionary.get(name);
        if (payline == null) {
            payline = new Payline(name, multiple, multiple_max);
            payoffDictionary.put(name, payline);
            paylines.addElement(payline);
        }
    }

    public String getName() {
        return (name);
    }

    public Vector<?> getPayoffTable() {
        return (paylines);
    }

    /**
     * Only 0, 1, 4 and 5 are handled: 0 and 1 build a deck with no wild rank, and 4 and 5 make
     * twos wild; any other value leaves deck null and the shuffle call throws
     * NullPointerException. With decksize 53 the extra card is a joker.
     */
    public Deck getShuffledDeck() {
        Deck deck = null;
        switch (wilds) {
            case 0:
                deck = new Deck(this.decksize, Card.NO_WILD_RANK);
                break;
            case 1:
                deck = new Deck(this.decksize, Card.NO_WILD_RANK);
                break;
            case 4:
                deck = new Deck(this.decksize, Card.TWO);
                break;
            case 5:
                deck = new Deck(this.decksize, Card.TWO);
                break;
        }

        deck.shuffle();

        return deck;
    }

    /**
     * Never sets a wild rank, whatever the machine's setting.
     */
    public Deck getShuffledDeckForDouble() {
        Deck deck = new Deck(this.decksize, Card.NO_WILD_RANK);
        deck.shuffle();
        return deck;
    }

    /**
     * With four or more wilds, twos are moved into the hand's wild counts and flagged wild on the
     * caller's Card objects before AutoHold runs, so AutoHold holds them.
     */
    public Hand makeHand(Card[] cards, boolean auto_hold) {
        Hand r = new Hand(cards);

        if (this.wilds >= 4) {
            r.setWildRank(Card.TWO);

            for (int i = 0; i < cards.length; i++) {
                if (cards[i].rank() == Card.TWO) {
                    cards[i].setWild();
                }
            }
        }

        if (auto_hold) {
            r.AutoHold();
        }
        return (r);
    }

    public Card getCard(Card c) {
        if (this.wilds >= 4 && c.rank() == Card.TWO) {
            c.setWild();
        }
        return (c);

    }

    //build the payoff table columns as newline-separated strings
    public ArrayList<String> getLists() {
        // Columns 1 to 4 are the multiple times 1 to 4 and column 5 is the max multiple; ROYAL
        // FLUSH at 250 and 4000 adds 250, 500, 750, 1000 and 4000. Each entry starts with a
        // newline, so every string begins with one.
        ArrayList<String> array = new ArrayList<String>();
        String names = "";
        String col1 = "";
        String col2 = "";
        String col3 = "";
        String col4 = "";
        String col5 = "";


        Payline payline;
        for (Enumeration<Payline> i = paylines.elements(); i.hasMoreElements(); ) {
            payline = i.nextElement();
            names += "\n" + payline.getName();
            col1 += "\n" + String.valueOf(payline.getMultiple());
            col2 += "\n" + String.valueOf(payline.getMultiple() * 2);
            col3 += "\n" + String.valueOf(payline.getMultiple() * 3);
            col4 += "\n" + String.valueOf(payline.getMultiple() * 4);
            col5 += "\n" + String.valueOf(payline.getMultipleMax());
        }
        array.add(0, names);
        array.add(1, col1);
        array.add(2, col2);
        array.add(3, col3);
        array.add(4, col4);
        array.add(5, col5);
        return (array);
    }
}
