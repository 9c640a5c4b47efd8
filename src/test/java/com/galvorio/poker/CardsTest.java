/*
 * Checks the poker card model: auto-hold choices per machine, deck size and dealing, wild-rank
 * counts in a group of cards, and card text. Hands are built from card text, and results are read
 * back off the same Card objects.
 */
package com.galvorio.poker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.util.HashSet;
import java.util.Set;

/**
 * Cards, decks, tallies and the auto-hold rules.
 */
class CardsTest {

	/**
	 * Each row traces a rule: in Deuces Wild a lone two is held, then also the 9H 9D pair; the
	 * joker is held; AH 7H 3H KH win over the aces as four hearts; 9S 9C is held; 9 8 7 6 are held
	 * as a run; the last holds nothing.
	 */
	@ParameterizedTest
	@CsvSource({
			"DEUCES WILD, 2S 9H 5D KC 7S, x....",
			"DEUCES WILD, 2S 9H 9D KC 7S, xxx..",
			"JOKER POKER, 9H W 5D KC 7S, .x...",
			"JACKS OR BETTER, AH AS 7H 3H KH, x.xxx",
			"JACKS OR BETTER, 9S KH 5D 9C 7S, x..x.",
			"JACKS OR BETTER, 9S 8H 7D 6C KS, xxxx.",
			"JACKS OR BETTER, AS 9H 7D 4C 2S, ....."})
	void autoHoldHoldsWildsThenFourOfASuitElsePairsElseARun(String machine, String hand, String held) {
		Card[] cards = TestCards.cards(hand);
		((Machine) new Machines().get(machine)).makeHand(cards, true);
		StringBuilder s = new StringBuilder();
		for (Card c : cards)
			s.append(c.isHold() ? 'x' : '.');
		assertEquals(held, s.toString());
	}

	@Test
	void aFiftyThreeCardDeckDealsTheJokerAndDealingRemovesTheDealtCards() {
		// Deuces & Joker deals 53 cards, so five dealt leave 48 and the rest empty the deck.
		Deck deck = ((Machine) new Machines().get("DEUCES & JOKER")).getShuffledDeck();
		assertEquals(53, deck.size());
		Card[] five = deck.deal(5);
		assertEquals(48, deck.size());
		Card[] rest = deck.deal(48);
		assertEquals(0, deck.size());
		assertEquals(0, deck.numberWilds());
		assertEquals(0, deck.numberRank(Card.TWO));
		Set<String> seen = new HashSet<>();
		for (Card c : five)
			seen.add(c.toString());
		for (Card c : rest)
			seen.add(c.toString());
		assertEquals(53, seen.size());
		assertTrue(seen.contains("W"));
		// The shuffled deck flags its machine's wild twos.
		assertTrue(seen.contains("W2S"));
	}

	@Test
	void setWildRankMovesTheWildRanksCardsToTheWildSlot() {
		GroupOfCards group = new GroupOfCards(TestCards.cards("2S 2H 9D 9C KS"));
		// After this the twos count under the wild rank, not TWO; a 2D added later is counted wild
		// too, and removing it goes back to two wilds.
		group.setWildRank(Card.TWO);
		assertEquals(0, group.numberRank(Card.TWO));
		assertEquals(2, group.numberRank(Card.WILD_RANK));
		assertEquals(2, group.numberWilds());
		assertEquals(2, group.numberRank(Card.NINE));
		assertTrue(group.hasCard(TestCards.cards("2H")[0]));
		group.addCard(TestCards.cards("2D")[0]);
		assertEquals(3, group.numberWilds());
		group.removeCard(TestCards.cards("2D")[0]);
		assertEquals(2, group.numberWilds());
		assertEquals(0, group.numberRank(Card.TWO));
	}

	@Test
	void cardTextNamesWildTwosAndTheJoker() {
		// A new Deck deals in index order, card i being suit i / 13 and rank i % 13, so 17 is TH,
		// 12 the wild W2S and 52 the joker.
		Card[] cards = new Deck(53, Card.TWO).deal(53);
		assertEquals("AS", cards[0].toString());
		assertEquals("TH", cards[17].toString());
		assertEquals("W2S", cards[12].toString());
		assertEquals("W", cards[52].toString());
		assertTrue(cards[52].isWild());
	}
}
