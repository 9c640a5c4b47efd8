package com.galvorio.poker;

import java.util.Random;

public class Deck extends GroupOfCards implements Cloneable {
    private Card deck[];
    private Random random = new Random();

    /**
     * Cards are created in index order and added to the inherited tallies. A card whose rank
     * equals wildRank is flagged wild.
     */
    public Deck(int decksize, int wildRank) {
        setWildRank(wildRank);
        deck = new Card[decksize];
        for (int i = 0; i < decksize; i++) {
            deck[i] = new Card(i);
            if (deck[i].rank() == wildRank) {
                deck[i].setWild();
            }
            addCard(deck[i]);
        }
    }

    /**
     * Cards are dealt from the front and the array shrinks. The same cards are then taken out of
     * the inherited tallies, through GroupOfCards itself, since this class's removeCard looks
     * them up in the array they have left.
     */
    public Card[] deal(int ncards) {
        Card[] r = new Card[ncards];

        System.arraycopy(deck, 0, r, 0, ncards);
        Card[] t = new Card[deck.length - ncards];
        System.arraycopy(deck, ncards, t, 0, t.length);
        deck = t;

        for (int i = 0; i < ncards; i++) {
            super.removeCard(r[i]);
        }

        return r;
    }

    /**
     * Card does not override equals, so this matches by reference. Only the first match is
     * removed, and nothing happens if there is no match.
     */
    public void removeCard(Card c) {
        for (int i = 0; i < deck.length; i++) {
            if (deck[i].equals(c)) {
                super.removeCard(c);
                Card[] t = new Card[deck.length - 1];
                System.arraycopy(deck, 0, t, 0, i);
                System.arraycopy(deck, i + 1, t, i, t.length - i);
                deck = t;
                break;
            }
        }
    }

    /**
     * This fills slots from the back with new Card objects, which drops any earlier hold or wild
     * flags. Each slot takes an index picked from those still unused, and the pick is then closed
     * out of order.
     */
    public void shuffle() {
        int[] order = new int[deck.length];
        for (int i = 0; i < deck.length; i++) {
            order[i] = i;
        }

        for (int i = deck.length; i > 0; i--) {
            int t = (int) (random.nextDouble() * i);
            if (t < i) {
                deck[i - 1] = new Card(order[t]);
                // The wild rank is the one passed to the constructor.
                if (deck[i - 1].rank() == wildRank) {
                    deck[i - 1].setWild();
                }

                if (t + 1 < i) {
                    System.arraycopy(order, t + 1, order, t, i - (t + 1));
                }
            }
        }
    }
}
