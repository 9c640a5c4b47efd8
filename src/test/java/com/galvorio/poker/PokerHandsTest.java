package com.galvorio.poker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * One hand for each outcome of each machine (DOUBLE BONUS is played through GameLogic in its own
 * test), named by the row of the machine's pay table that its code maps to; an empty name is a
 * hand that pays nothing (code 0).
 */
class PokerHandsTest {

	static HeadlessApplication app;

	@BeforeAll
	static void gdx() {
		app = TestCards.headless();
	}

	@AfterAll
	static void end() {
		app.exit();
	}

	@ParameterizedTest
	@CsvSource({
			"JACKS OR BETTER, AS KS QS JS TS, ROYAL FLUSH",
			"JACKS OR BETTER, 9H 8H 7H 6H 5H, STRAIGHT FLUSH",
			"JACKS OR BETTER, QS QH QD QC 5S, FOUR OF A KIND",
			"JACKS OR BETTER, QS QH QD 5C 5S, FULL HOUSE",
			"JACKS OR BETTER, AS 9S 7S 5S 3S, FLUSH",
			"JACKS OR BETTER, 5S 4H 3D 2C AS, STRAIGHT",
			"JACKS OR BETTER, QS QH QD 6C 5S, THREE OF A KIND",
			"JACKS OR BETTER, QS QH 6D 6C 5S, TWO PAIR",
			"JACKS OR BETTER, JS JH 6D 4C 2S, JACKS OR BETTER",
			"JACKS OR BETTER, TS TH 6D 4C 2S, ''",
			"TENS OR BETTER, AS KS QS JS TS, ROYAL FLUSH",
			"TENS OR BETTER, 9H 8H 7H 6H 5H, STRAIGHT FLUSH",
			"TENS OR BETTER, QS QH QD QC 5S, FOUR OF A KIND",
			"TENS OR BETTER, QS QH QD 5C 5S, FULL HOUSE",
			"TENS OR BETTER, AS 9S 7S 5S 3S, FLUSH",
			"TENS OR BETTER, AS KH QD JC TS, STRAIGHT",
			"TENS OR BETTER, QS QH QD 6C 5S, THREE OF A KIND",
			"TENS OR BETTER, QS QH 6D 6C 5S, TWO PAIR",
			"TENS OR BETTER, TS TH 6D 4C 2S, TENS OR BETTER",
			"TENS OR BETTER, 9S 9H 6D 4C 2S, ''",
			"ALL AMERICAN POKER, AS KS QS JS TS, ROYAL FLUSH",
			"ALL AMERICAN POKER, 5D 4D 3D 2D AD, STRAIGHT FLUSH",
			"ALL AMERICAN POKER, QS QH QD QC 5S, FOUR OF A KIND",
			"ALL AMERICAN POKER, QS QH QD 5C 5S, FULL HOUSE",
			"ALL AMERICAN POKER, AS 9S 7S 5S 3S, FLUSH",
			"ALL AMERICAN POKER, 5S 4H 3D 2C AS, STRAIGHT",
			"ALL AMERICAN POKER, QS QH QD 6C 5S, THREE OF A KIND",
			"ALL AMERICAN POKER, QS QH 6D 6C 5S, TWO PAIR",
			"ALL AMERICAN POKER, JS JH 6D 4C 2S, JACKS OR BETTER",
			"ALL AMERICAN POKER, TS TH 6D 4C 2S, ''",
			"ACES AND FACES BONUS, AS KS QS JS TS, ROYAL FLUSH",
			"ACES AND FACES BONUS, AS AH AD AC 5S, FOUR ACES",
			"ACES AND FACES BONUS, 9H 8H 7H 6H 5H, STRAIGHT FLUSH",
			"ACES AND FACES BONUS, JS JH JD JC 5S, 'FOUR J, Q, K'",
			"ACES AND FACES BONUS, TS TH TD TC 5S, FOUR 2 - 10",
			"ACES AND FACES BONUS, QS QH QD 5C 5S, FULL HOUSE",
			"ACES AND FACES BONUS, AS 9S 7S 5S 3S, FLUSH",
			"ACES AND FACES BONUS, 5S 4H 3D 2C AS, STRAIGHT",
			"ACES AND FACES BONUS, QS QH QD 6C 5S, THREE OF A KIND",
			"ACES AND FACES BONUS, QS QH 6D 6C 5S, TWO PAIR",
			"ACES AND FACES BONUS, JS JH 6D 4C 2S, JACKS OR BETTER",
			"ACES AND FACES BONUS, TS TH 6D 4C 2S, ''",
			"DEUCES WILD, AS KS QS JS TS, ROYAL FLUSH",
			"DEUCES WILD, 2S 2H 2D 2C 9S, FOUR DEUCES",
			"DEUCES WILD, 2S KS QS JS TS, WILD ROYAL FLUSH",
			"DEUCES WILD, 2S 9H 9D 9C 9S, FIVE OF A KIND",
			"DEUCES WILD, 9H 2S 7H 2H 5H, STRAIGHT FLUSH",
			"DEUCES WILD, 2S 9H 9D 9C 5S, FOUR OF A KIND",
			"DEUCES WILD, 2S QH QD 5C 5S, FULL HOUSE",
			"DEUCES WILD, 2H KH 9H 7H 4H, FLUSH",
			"DEUCES WILD, 9S 2H 7D 6C 5S, STRAIGHT",
			"DEUCES WILD, AS 2H 3D 4C 5S, STRAIGHT",
			"DEUCES WILD, 2S 9H 9D 6C 4S, THREE OF A KIND",
			"DEUCES WILD, KS KH 6D 4C 3S, ''",
			"JOKER POKER, AS KS QS JS TS, ROYAL FLUSH",
			"JOKER POKER, W 9H 9D 9C 9S, FIVE OF A KIND",
			"JOKER POKER, W KS QS JS TS, W ROYAL FLUSH",
			"JOKER POKER, W 8H 7H 6H 5H, STRAIGHT FLUSH",
			"JOKER POKER, W 9H 9D 9C 5S, FOUR OF A KIND",
			"JOKER POKER, W 9H 9D 5C 5S, FULL HOUSE",
			"JOKER POKER, W AH 9H 7H 5H, FLUSH",
			"JOKER POKER, 9S W 7D 6C 5S, STRAIGHT",
			"JOKER POKER, W 9H 9D 4C 5S, THREE OF A KIND",
			"JOKER POKER, KS KH 9D 9C 5S, TWO PAIR",
			"JOKER POKER, W KH 9D 4C 6S, KINGS OR BETTER",
			"JOKER POKER, QS QH 9D 4C 6S, ''",
			"DEUCES & JOKER, 2S 2H 2D 2C W, FIVE WILD CARDS",
			"DEUCES & JOKER, AS KS QS JS TS, ROYAL FLUSH",
			"DEUCES & JOKER, 2S 2H 2D 2C 9S, FOUR DEUCES",
			"DEUCES & JOKER, W 2H KS QS JS, WILD ROYAL FLUSH",
			"DEUCES & JOKER, W 2H 9D 9C 9S, FIVE OF A KIND",
			"DEUCES & JOKER, W 8H 7H 6H 5H, STRAIGHT FLUSH",
			"DEUCES & JOKER, 2S 9H 9D 9C 5S, FOUR OF A KIND",
			"DEUCES & JOKER, 2S QH QD 5C 5S, FULL HOUSE",
			"DEUCES & JOKER, 2H KH 9H 7H 4H, FLUSH",
			"DEUCES & JOKER, 9S 2H 7D 6C 5S, STRAIGHT",
			"DEUCES & JOKER, 2S 9H 9D 6C 4S, THREE OF A KIND",
			"DEUCES & JOKER, KS KH 6D 4C 3S, ''"})
	void namesEachHandByTheMachinesRow(String machineName, String hand, String row) {
		Machine machine = (Machine) new Machines().get(machineName);
		int code = new PokerHands().GetHandType(TestCards.cards(hand), machineName);
		String named = code == 0 ? "" : ((Payline) machine.getPayoffTable().get(machine.getPayoffTable().size() - code)).getName();
		assertEquals(row, named);
	}

	@Test
	void unknownMachineIsMinusOne() {
		assertEquals(-1, new PokerHands().GetHandType(TestCards.cards("AS KS QS JS TS"), "BLACKJACK"));
	}
}
