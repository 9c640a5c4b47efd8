/*
 * Keeps counts for a set of cards rather than the cards themselves: natural cards are counted per
 * suit, per rank and per suit-and-rank, and jokers and cards of the chosen wild rank are counted
 * apart. Deck and Hand add and remove cards through addCard and removeCard and read these counts.
 * The wild rank can change after cards are counted, and setWildRank then moves the existing counts
 * over.
 */
package com.galvorio.poker;

public class GroupOfCards {

    /**
     * Slots 0 to 12 count natural cards by rank; slot 13 counts cards of the wild rank.
     */
    protected int[] ranks = new int[14];
    protected int[] suits = new int[4];
    /**
     * Natural-card counts indexed [suit][rank]; the constructor allocates a 13-slot row for each
     * suit.
     */
    protected int[][] cardHere = new int[4][];
    protected int count = 0;
    protected int jokers = 0;
    protected int wilds = 0;
    protected int wildRank = Card.NO_WILD_RANK;
    /**
     * Per-suit count of wild-rank cards.
     */
    protected int[] wildHere = new int[4];

    public GroupOfCards() {
        for (int i = 0; i < 4; i++) {
            cardHere[i] = new int[13];
        }
    }

    public GroupOfCards(Card[] cards) {
        this();
        addCards(cards);
    }

    /**
     * A joker (suit -1) only raises jokers and wilds. A card of the wild rank goes to wildHere,
     * wilds and slot 13, never to suits or to its own rank.
     */
    public void addCard(Card card) {
        if (card.suit() != Card.JOKER) {
            if (card.rank() != wildRank) {
                suits[card.suit()]++;
                ranks[card.rank()]++;

                cardHere[card.suit()][card.rank()]++;
            } else {
                wildHere[card.suit()]++;
                ranks[Card.WILD_RANK]++;
                wilds++;
            }

        } else {
            jokers++;
            wilds++;
        }
        count++;
    }

    protected void addCards(Card[] cards) {
        if (cards != null) {
            for (int i = 0; i < cards.length; i++) {
                addCard(cards[i]);
            }
        }
    }

    //remove a card from the group of cards.
    public void removeCard(Card card) {
        // The count drops whichever branch follows.
        count--;
        if (card.suit() == Card.JOKER) {
            jokers--;
            if (jokers < 0) {
                //This should be an Exception!!
            }
            wilds--;
        } else if (cardHere[card.suit()][card.rank()] == 0 && card.rank() == wildRank && ranks[Card.WILD_RANK]-- > 0) {
            wilds--;
            wildHere[card.suit()]--;
        } else {
            suits[card.suit()]--;
            ranks[card.rank()]--;

            cardHere[card.suit()][card.rank()]--;
        }
    }

    public void removeCards(Card[] cards) {
        for (int i = 0; i < cards.length; i++) {
            removeCard(cards[i]);
        }
    }

    /**
     * Subtracts the other group's suit, wildHere, rank, count, joker and wild totals field by
     * field.
     */
    public void removeCards(GroupOfCards b) {
        for (int i = 0; i < 4; i++) {
            suits[i] -= b.suits[i];
            wildHere[i] -= b.wildHere[i];
        }
        for (int j = 0; j < ranks.length; j++) {
            ranks[j] -= b.ranks[j];
        }

        count -= b.count;
        jokers -= b.jokers;
        wilds -= b.wilds;
    }

    public void setWildRank(int rank) {
        // A repeat call with the current rank does nothing, so counts are never moved twice.
        if (wildRank != rank) {
            wildRank = rank;

            // With 2H and 2S counted naturally, choosing TWO moves both into slot 13, sets
            // wildHere for HEART and SPADE to 1, lowers each of those suits by 1 and makes wilds
            // equal jokers plus 2.
            ranks[Card.WILD_RANK] += ranks[rank]; //add to existing wildcards
            ranks[rank] = 0;

            // Skipped for rank 13, which has no cardHere column.
            if (rank < Card.WILD_RANK) {
                for (int suit = 0; suit < 4; suit++) {
                    wildHere[suit] = cardHere[suit][rank];

                    suits[suit] -= cardHere[suit][rank];
                    cardHere[suit][rank] = 0;
                }
            }
            wilds = jokers + ranks[Card.WILD_RANK];
        }
    }

    public int numberWilds() {
        return (jokers + ranks[Card.WILD_RANK]);
    }

    public boolean hasCard(int suit, int rank) {
        return (cardHere[suit][rank] > 0);
    }

    /**
     * Looks the card up where addCard would have counted it: wildHere for the wild rank, jokers
     * for rank -1, cardHere otherwise.
     */
    public boolean hasCard(Card c) {
        boolean r;
        if (c.rank() == wildRank) {
            r = (wildHere[c.suit()] > 0);
        } else if (c.rank() == Card.JOKER) {
            r = (jokers > 0);
        } else {
            r = (cardHere[c.suit()][c.rank()] > 0);
        }

        return r;
    }

    public int getWildRank() {
        return (wildRank);
    }

    public int size() {
        return (count);
    }

    public int numberRank(int rank) {
        return (ranks[rank]);
    }


}
