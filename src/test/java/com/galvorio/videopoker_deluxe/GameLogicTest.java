/*
 * Checks GameLogic against the Double Bonus pay rows and the double-up pick, with a windowless
 * libGDX application started first for the evaluators.
 */
package com.galvorio.videopoker_deluxe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galvorio.poker.Machine;
import com.galvorio.poker.Machines;
import com.galvorio.poker.Payline;
import com.galvorio.poker.TestCards;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class GameLogicTest {

	@BeforeAll
	static void gdx() {
		TestCards.needGdxApp();
	}

	@ParameterizedTest
	@CsvSource({
			"AS KS QS JS TS, ROYAL FLUSH, 250, 4000",
			"AS AH AD AC 5S, FOUR ACES, 160, 800",
			"3S 3H 3D 3C 5S, FOUR (2:4), 80, 400",
			"5S 4S 3S 2S AS, STRAIGHT FLUSH, 50, 250",
			"KS KH KD KC 5S, FOUR (5:K), 50, 250",
			"KS KH KD 5C 5S, FULL HOUSE, 10, 50",
			"2S 8S 7S 6S 5S, FLUSH, 7, 35",
			"9S 8H 7S 6S 5S, STRAIGHT, 5, 25",
			"KS KH KD 6C 5S, THREE OF A KIND, 3, 15",
			"KS KH 6D 6C 5S, TWO PAIR, 1, 5",
			"JS JH 6D 7C 5S, JACKS OR BETTER, 1, 5"})
	void doubleBonusNamesAndPaysEachHand(String hand, String name, int perCoin, int maxBet) {
		GameLogic logic = new GameLogic((Machine) new Machines().get("DOUBLE BONUS"), false);
		logic.deal();
		// The dealt cards are replaced by these held ones, so draw keeps them and scores this
		// hand.
		TestCards.putHeld(logic.getHand(), hand);
		assertEquals(name, logic.getHandName());
		logic.draw();
		// In these rows four aces pay 160 per coin and 800 at max bet, 5 × 160, while the royal
		// flush pays 4000, not 5 × 250.
		Payline row = (Payline) logic.machine.getPayoffTable().get(logic.getPayoffindex());
		assertEquals(name, row.getName());
		assertEquals(perCoin, row.getMultiple());
		assertEquals(maxBet, row.getMultipleMax());
	}

	@ParameterizedTest
	@CsvSource({"9S, 9H, true", "9S, 8H, false"})
	void doubleUpPickWinsOnEqualOrHigherRank(String dealer, String pick, boolean wins) {
		GameLogic logic = new GameLogic((Machine) new Machines().get("JACKS OR BETTER"), false);
		logic.GameDoubleChoose();
		// Slot 0 is the dealer's card and slot 1 the pick; 9H against 9S wins on equal rank.
		logic.getHand()[0] = TestCards.cards(dealer)[0];
		logic.getHand()[1] = TestCards.cards(pick)[0];
		assertEquals(wins, logic.GameDoubleTestWin(1));
		// A win moves to DOUBLEWIN_5, a loss back to WDEAL_1.
		assertEquals(wins ? GameState.DOUBLEWIN_5 : GameState.WDEAL_1, logic.gamestate);
	}
}
