package com.galvorio.poker;

import java.util.Comparator;

/**
 * Reverses RankComparator: twos first, then aces, with jokers last.
 */
class RankComparatorDesc implements Comparator<Card> {
    public int compare(Card o1, Card o2) {
        return o2.rank() - o1.rank();
    }
}
