package com.galvorio.poker;

import java.util.Comparator;

/**
 * Orders cards by ascending rank index: jokers first, then aces, with twos last.
 */
class RankComparator implements Comparator<Card> {
    public int compare(Card o1, Card o2) {
        return o1.rank() - o2.rank();
    }
}
