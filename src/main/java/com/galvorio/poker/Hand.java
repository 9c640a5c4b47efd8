/*
 * Holds a five-card poker hand both as an array of Card objects and as GroupOfCards counts built
 * from them. AutoHold chooses cards to keep by setting each Card's hold flag: it tries a four-card
 * flush draw, then any pair, then a run of ranks, and unheld cards count as discarded. The checks
 * read the Card array, not the counts, and only ever set hold to true, so flags left by earlier
 * calls stay set.
 */
package com.galvorio.poker;

import java.util.Arrays;

public class Hand extends GroupOfCards implements Cloneable {
    public Card[] cards;



    /**
     * Counts every given card, then copies them into a five-slot array; fewer than five leaves
     * null slots, and more than five throws ArrayIndexOutOfBoundsException.
     */
    public Hand(Card[] cards) {
        super(cards);

        this.cards = new Card[5];
        System.arraycopy(cards, 0, this.cards, 0, cards.length);
    }

    public boolean cardIsDiscarded(int index) {
        return (!this.cards[index].isHold());
    }

    public void discardCard(int index) {
        this.cards[index].hold = false;
    }

    /**
     * The copy shares the same Card objects, so hold and wild flags stay linked; only the counts
     * are rebuilt and given the same wild rank.
     */
    public Object clone() {


        Hand r = new Hand(cards);
        r.setWildRank(wildRank);
        return r;
    }

    public String toString() {
        String r = "keep: [ ";

        for (int i = 0; i < cards.length; i++) {
            if (!cardIsDiscarded(i)) {
                r += cards[i] + " ";
            }
        }
        r += "] discard: [";

        for (int i = 0; i < cards.length; i++) {
            if (cardIsDiscarded(i)) {
                r += cards[i] + " ";
            }
        }
        return r + "]";
    }

    public Card[] getCards() {
        return cards;
    }

    /**
     * Every wild or joker card is held first; the three checks then run in order and the first
     * match wins, so a flush draw beats a pair. The wild count only feeds the printed message.
     */
    public Boolean AutoHold() {
        for (int i = 0; i < cards.length; i++) {
            if (cards[i].isWild())
                cards[i].hold = true;
        }

        Boolean res = false;
        int num_wilds = numberWilds();

        if (isSameSuit(4)) {
            System.out.println("SameSuit" + num_wilds);
            res = true;
        } else if (isSameRank(2)) {
            System.out.println("SameRank" + num_wilds);
            res = true;
        } else if (isSequencial(2)) {
            System.out.println("isSequencial " + num_wilds);
            res = true;
        }
        return res;
    }

    /**
     * For each card, counts how many of the five share its suit and holds it once that count
     * reaches num; with suits S,S,S,S,H and num 4 the four spades are held. Jokers group together
     * under suit -1.
     */
    public boolean isSameSuit(int num) {
        int[] values = new int[5];
        int[] values_count = new int[5];
        int counter = 0;

        boolean res = false;

        //count how many cards share each card's suit
        for (int i = 0; i < 5; i++)
            values[i] = cards[i].suit();
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 5; y++) {
                if (values[x] == cards[y].suit())
                    counter++;
            }
            values_count[x] = counter;
            counter = 0;
        }

        for (int i = 0; i < 5; i++) {
            if (values_count[i] >= num) {
                cards[i].hold = true;
                res = true;
            }
        }

        return (res);
    }

    /**
     * Same counting by rank; with ranks K,K,5,5,9 and num 2 the two kings and the two fives are
     * held.
     */
    public boolean isSameRank(int num) {
        int[] values = new int[5];
        int[] values_count = new int[5];
        int counter = 0;

        boolean res = false;

        //count how many cards share each card's rank
        for (int i = 0; i < 5; i++)
            values[i] = cards[i].rank();
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 5; y++) {
                if (values[x] == cards[y].rank())
                    counter++;
            }
            values_count[x] = counter;
            counter = 0;
        }

        for (int i = 0; i < 5; i++) {
            if (values_count[i] >= num) {
                cards[i].hold = true;
                res = true;
            }
        }

        return (res);
    }

    /**
     * Sorts a copy by rank index and counts neighbouring pairs whose ranks differ by exactly one,
     * marking both cards of each pair; the result needs more than num such pairs. Ranks TEN, NINE,
     * EIGHT, SEVEN, TWO (4,5,6,7,12) give three pairs, so with num 2 the first four are held.
     * Equal ranks break a step, and the pairs need not touch each other.
     */
    public boolean isSequencial(int num) {

        int[] values_count1 = new int[5];
        Card[] lista_cartas = new Card[5];
        System.arraycopy(cards, 0, lista_cartas, 0, cards.length);
        for (int i = 0; i < 5; i++)
            values_count1[i] = 0;

        //sort the cards
        Arrays.sort(lista_cartas, new RankComparator());

        int count = 0;
        if (lista_cartas[0].rank() == lista_cartas[1].rank() - 1) {
            count++;
            values_count1[0] = 1;
            values_count1[1] = 1;
        }
        if (lista_cartas[1].rank() == lista_cartas[2].rank() - 1) {
            count++;
            values_count1[1] = 1;
            values_count1[2] = 1;
        }
        if (lista_cartas[2].rank() == lista_cartas[3].rank() - 1) {
            count++;
            values_count1[2] = 1;
            values_count1[3] = 1;
        }
        if (lista_cartas[3].rank() == lista_cartas[4].rank() - 1) {
            count++;
            values_count1[3] = 1;
            values_count1[4] = 1;
        }
        boolean res = false;
        if (count > num) {
            res = true;
            for (int i = 0; i < 5; i++) {
                if (values_count1[i] > 0) {
                    setHoldByCard(lista_cartas[i]);
                }

            }
        }
        return (res);
    }

    /**
     * Matches by object identity, since Card does not override equals, so only the very same Card
     * objects are held.
     */
    public void setHoldByCard(Card c) {
        for (int i = 0; i < 5; i++) {
            if (cards[i].equals(c))
                cards[i].hold = true;
        }
    }

}
