/*
 * Models one playing card as a suit index and a rank index, each counted from zero in the order of
 * SUIT_STRING and RANK_STRING, plus the wild, hold and double-choose flags that hand and machine
 * code set and read. A joker carries -1 as both suit and rank.
 */
package com.galvorio.poker;

public class Card {
    public static final String SUIT_STRING = "SHDC";
    /**
     * Character position equals rank index; position 13 is the wild slot.
     */
    public static final String RANK_STRING = "AKQJT98765432W";
    public static final int SPADE = 0;
    public static final int HEART = 1;
    public static final int DIAMOND = 2;
    public static final int CLUB = 3;
    public static final int ACE = 0;
    public static final int KING = 1;
    public static final int QUEEN = 2;
    public static final int JACK = 3;
    public static final int TEN = 4;
    public static final int NINE = 5;
    public static final int EIGHT = 6;
    public static final int SEVEN = 7;
    public static final int SIX = 8;
    public static final int FIVE = 9;
    public static final int FOUR = 10;
    public static final int THREE = 11;
    public static final int TWO = 12;
    public static final int WILD_RANK = 13;
    public static final int NO_WILD_RANK = 13;

    public static final int JOKER = -1;
    private int cardSuit;
    public int cardRank;
    public int index;
    boolean wild = false;
    public boolean hold;
    public boolean double_choose;

    /**
     * Indexes 0 to 51 map to rank i % 13 and suit i / 13, so 27 gives KING of DIAMOND, printed KD;
     * any other index makes a joker.
     */
    public Card(int i) {
        index = i;
        if (i > 51 || i < 0) {
            this.cardSuit = JOKER;
            this.cardRank = JOKER;
        } else {
            this.cardRank = i % 13;
            this.cardSuit = i / 13;
        }
    }

    /**
     * Leaves index at its default 0.
     */
    public Card(int s, int r) {
        this.cardSuit = s;
        this.cardRank = r;
    }

    public int suit() {
        return cardSuit;
    }

    public int rank() {
        return cardRank;
    }

    public void setWild() {
        wild = true;
    }

    public boolean isWild() {
        return (wild || cardSuit == JOKER);
    }

    public String toString() {
        String cardstr;
        if (cardRank == JOKER) {
            cardstr = "W";
        } else {
            // One rank letter, then one suit letter; a flagged wild card gets a W prefix, so a
            // wild TWO of CLUB prints W2C.
            cardstr = RANK_STRING.substring(cardRank, cardRank + 1) + SUIT_STRING.substring(cardSuit, cardSuit + 1);
            if (wild) {
                cardstr = "W" + cardstr;
            }
        }

        return cardstr;
    }

    /**
     * Toggles the hold flag and returns its new value.
     */
    public boolean setHold() {
        if (this.hold) {
            this.hold = false;
        } else {
            this.hold = true;
        }

        return this.hold;
    }

    public boolean isHold() {
        return (hold);
    }

    public void setDoubleChoose() {
        double_choose = true;
    }

    public boolean isDoubleChoose() {
        return (double_choose);
    }


}
