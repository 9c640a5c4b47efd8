/*
 * Checks the machine catalogue: each of its eight machines deals a deck of its own size and wild
 * cards, and gives pay table text for the screen.
 */
package com.galvorio.poker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.util.List;

class MachinesTest {

	@ParameterizedTest
	@CsvSource({
			"JACKS OR BETTER, 52, false",
			"TENS OR BETTER, 52, false",
			"ALL AMERICAN POKER, 52, false",
			"DOUBLE BONUS, 52, false",
			"ACES AND FACES BONUS, 52, false",
			"DEUCES WILD, 52, true",
			"JOKER POKER, 53, false",
			"DEUCES & JOKER, 53, true"})
	void eachMachineDealsItsOwnDeck(String name, int size, boolean wildTwos) {
		assertEquals(8, new Machines().size());
		Deck deck = ((Machine) new Machines().get(name)).getShuffledDeck();
		int wilds = 0;
		for (Card c : deck.deal(size))
			if (c.isWild())
				wilds++;
		// Wilds are the joker plus the four twos where twos are wild: Deuces & Joker gives 53 - 52
		// + 4 = 5.
		assertEquals(size - 52 + (wildTwos ? 4 : 0), wilds);
		// The deck was dealt empty, so one more card throws.
		assertThrows(IndexOutOfBoundsException.class, () -> deck.deal(1));
	}

	@Test
	void getListsGivesNamesThenOneToFourCoinsThenMaxBet() {
		// The first string holds the hand names, then one per bet of one to four coins, then the
		// max bet column, where the royal flush pays 4000 rather than 5 × 250.
		assertEquals(List.of(
				"\nROYAL FLUSH\nSTRAIGHT FLUSH\nFOUR OF A KIND\nFULL HOUSE\nFLUSH\nSTRAIGHT\nTHREE OF A KIND\nTWO PAIR\nJACKS OR BETTER",
				"\n250\n50\n25\n9\n6\n4\n3\n2\n1",
				"\n500\n100\n50\n18\n12\n8\n6\n4\n2",
				"\n750\n150\n75\n27\n18\n12\n9\n6\n3",
				"\n1000\n200\n100\n36\n24\n16\n12\n8\n4",
				"\n4000\n250\n125\n45\n30\n20\n15\n10\n5"),
				((Machine) new Machines().get("JACKS OR BETTER")).getLists());
	}
}
