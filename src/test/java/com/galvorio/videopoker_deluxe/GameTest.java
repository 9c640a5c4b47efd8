/*
 * Plays the real game in a desktop window through RunningGame, one fresh game per test with its
 * preferences in a temporary folder. Helpers press buttons by their text or tap virtual points,
 * then wait for the screen to show the result; state is read on the render thread through g.get.
 * Some tests overwrite the dealt hand to force a hand, and some read the stored preferences file.
 */
package com.galvorio.videopoker_deluxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Base64Coder;
import com.galvorio.poker.Card;
import com.galvorio.poker.Machine;
import com.galvorio.poker.Machines;
import com.galvorio.poker.TestCards;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The player's jobs, played on the real game under a window.
 */
class GameTest {

	/**
	 * JUnit gives each test an empty folder, so each test's game starts with no saved credits or
	 * options.
	 */
	@TempDir
	Path prefs;
	RunningGame g;

	@BeforeEach
	void start() {
		g = new RunningGame(prefs);
	}

	@AfterEach
	void stop() throws InterruptedException {
		g.close();
	}

	String text(Label label) {
		return g.get(() -> label.getText().toString());
	}

	ScreenGame classic() {
		g.press("CLASSIC");
		return g.game.screenGame;
	}

	/** Presses DEAL and waits for the dealt cards. */
	void deal(ScreenGame s) {
		g.press("DEAL");
		g.waitFor(() -> s.btDraw.isVisible());
	}

	void draw(ScreenGame s) {
		g.press("DRAW");
		// A draw ends with DEAL shown again, or with another screen, as the double up screen that
		// a win opens.
		g.waitFor(() -> s.btDeal.isVisible() || g.game.getScreen() != s);
	}

	/** Touches card i (0 to 4) on the current screen's card strip. */
	void tapCard(int i) {
		// Cards sit 92 units apart from x 56, so card 2 is touched at 240, the middle of the 480
		// wide screen.
		g.tapAt(i * 92 + 56, Assets.POS_CARD_Y + 66);
	}

	/** Puts these cards, held, into the dealt hand. */
	void putHeld(String hand) {
		g.run(() -> TestCards.putHeld(g.game.gamelogic2.getHand(), hand));
	}

	/** The preferences as stored on disk. */
	Properties saved() throws IOException {
		Properties p = new Properties();
		// The folder holds the preferences under PREFS_NAME in Java's XML properties form, as
		// loadFromXML reads them.
		try (InputStream in = new FileInputStream(prefs.resolve(MainGdxGame.PREFS_NAME).toFile())) {
			p.loadFromXML(in);
		}
		return p;
	}

	int savedCredits(String machineCode) throws IOException {
		// Each machine's credits are stored Base64-encoded under its code plus credits_machine,
		// such as jacksorbettercredits_machine.
		return Integer.parseInt(Base64Coder.decodeString(saved().getProperty(machineCode + "credits_machine")));
	}

	@Test
	void opensOnTheMenuAndClassicShowsTheGame() {
		assertTrue(g.get(() -> g.game.getScreen() instanceof ScreenMenu));
		g.press("CLASSIC");
		ScreenGame s = g.game.screenGame;
		assertSame(s, g.get(g.game::getScreen));
		assertEquals("JACKS OR BETTER", text(s.lbMachineName));
		assertTrue(text(s.lbcolon0).startsWith("\nROYAL FLUSH\nSTRAIGHT FLUSH"));
		assertEquals("CREDIT 100", text(s.lbCreditsValue));
		assertEquals("BET 1", text(s.lbBetValue));
		assertEquals(Assets.TEXT_BEGIN, text(s.lbStatus));
	}

	@Test
	void bankRefillsTheCreditsShownOnTheGame() throws IOException {
		ScreenGame s = classic();
		// With 2 credits, two presses raise the bet from 1 to 3, so DEAL opens the bank instead of
		// dealing and the credits stay at 2.
		g.run(() -> g.game.setCredits_machine(2));
		g.press("BET 1");
		g.press("BET 1");
		g.press("DEAL");
		assertTrue(g.get(() -> g.game.getScreen() == g.game.screenBank));
		assertEquals(2, g.get(g.game::getCredits_machine));
		// The bank sets the balance to 100 rather than adding: 2 becomes 100, not 102, and it is
		// saved at once.
		g.press("GET 100 CREDITS");
		assertSame(s, g.get(g.game::getScreen));
		assertEquals("CREDIT 100", text(s.lbCreditsValue));
		assertEquals(100, savedCredits("jacksorbetter"));
	}

	@Test
	void autoHoldTickedInOptionsHoldsTheNextDeal() {
		ScreenGame s = classic();
		ScreenOptions options = (ScreenOptions) g.game.screenOptions;
		g.press("OPTIONS");
		g.tap(options.chAutoHold);
		// Double up starts on; turning it off keeps each winning draw on this screen so DEAL can
		// be pressed again.
		g.tap(options.chDouble);
		g.press("BACK");
		// A pair comes in about every other deal; four of a suit would be held before it.
		for (int tries = 0; ; tries++) {
			assertTrue(tries < 30, "no pair dealt");
			deal(s);
			Card[] hand = g.get(g.game.gamelogic2::getHand);
			int[] ranks = new int[13];
			int[] suits = new int[4];
			for (Card c : hand) {
				ranks[c.rank()]++;
				suits[c.suit()]++;
			}
			// Only hands with a pair and without four of a suit are checked, since auto-hold takes
			// four of a suit first; other hands are drawn out and dealt again.
			if (Arrays.stream(suits).max().getAsInt() < 4 && Arrays.stream(ranks).max().getAsInt() >= 2) {
				for (int i = 0; i < 5; i++) {
					// A card is held exactly when its rank comes at least twice, so two pair holds
					// all four paired cards.
					assertEquals(ranks[hand[i].rank()] >= 2, hand[i].isHold(), hand[i] + " held");
					int card = i;
					assertEquals(hand[i].isHold(), g.get(() -> s.handscreen.ListaHoldTexturas.get(card).isVisible()));
				}
				break;
			}
			draw(s);
		}
		draw(s);
		g.press("OPTIONS");
		g.tap(options.chAutoHold);
		g.press("BACK");
		deal(s);
		for (Card c : g.get(g.game.gamelogic2::getHand))
			assertTrue(!c.isHold(), c + " held");
	}

	@Test
	void betOneCyclesOneToFiveAndWraps() {
		ScreenGame s = classic();
		// From the starting bet of 1, five presses run 2 to 5 and wrap back to 1.
		for (int bet : new int[] {2, 3, 4, 5, 1}) {
			g.press("BET 1");
			assertEquals("BET " + bet, text(s.lbBetValue));
			// The red column of the pay table is drawn at this bet.
			assertEquals(bet, g.get(() -> s.bet));
		}
	}

	@Test
	void maxBetBetsFiveAndDeals() {
		ScreenGame s = classic();
		g.press("MAX BET");
		assertEquals("BET 5", text(s.lbBetValue));
		g.waitFor(() -> s.btDraw.isVisible());
		assertEquals("CREDIT 95", text(s.lbCreditsValue));
	}

	@Test
	void dealTakesTheBetDealsFiveCardsAndNamesTheHand() {
		ScreenGame s = classic();
		g.press("DEAL");
		Card[] dealt = g.get(() -> g.game.gamelogic2.getHand().clone());
		// The hand is replaced before DRAW shows, so the name comes from these cards while the
		// images still show the dealt ones.
		putHeld("KS KH 6D 6C 5S");
		g.waitFor(() -> s.btDraw.isVisible());
		assertEquals("CREDIT 99", text(s.lbCreditsValue));
		assertEquals("TWO PAIR", text(s.lbHandName));
		for (int i = 0; i < 5; i++) {
			Image card = s.handscreen.listCardImages.get(i);
			// Each card image uses the texture that Assets keys by the card's text.
			assertSame(Assets.ListaCartasTexturas.get(dealt[i].toString()), g.get(() -> ((TextureRegionDrawable) card.getDrawable()).getRegion()));
		}
	}

	@Test
	void touchingACardHoldsItAndHeldCardsSurviveTheDraw() {
		ScreenGame s = classic();
		deal(s);
		// clone copies the array only, so dealt keeps the same Card objects whose hold flags the
		// taps change.
		Card[] dealt = g.get(() -> g.game.gamelogic2.getHand().clone());
		tapCard(1);
		assertTrue(dealt[1].isHold());
		assertTrue(g.get(() -> s.handscreen.ListaHoldTexturas.get(1).isVisible()));
		tapCard(1);
		assertFalse(dealt[1].isHold());
		assertFalse(g.get(() -> s.handscreen.ListaHoldTexturas.get(1).isVisible()));
		tapCard(1);
		tapCard(3);
		draw(s);
		Card[] drawn = g.get(g.game.gamelogic2::getHand);
		// Held cards 1 and 3 are the same objects after the draw; the other three were replaced.
		for (int i = 0; i < 5; i++) {
			if (i == 1 || i == 3)
				assertSame(dealt[i], drawn[i]);
			else
				assertNotSame(dealt[i], drawn[i]);
		}
	}

	@Test
	void drawPaysBetTimesTheRowOrTheMaxBetColumn() {
		ScreenGame s = classic();
		g.press("OPTIONS");
		g.tap(((ScreenOptions) g.game.screenOptions).chDouble);
		g.press("BACK");
		// At bet 2 the flush pays 2 × 6 = 12, so 100 - 2 + 12 = 110.
		g.press("BET 1");
		deal(s);
		putHeld("2S 8S 7S 6S 5S");
		draw(s);
		assertEquals("FLUSH", text(s.lbHandName));
		assertEquals("WIN 12", text(s.lbPaidValue));
		assertEquals("CREDIT 110", text(s.lbCreditsValue));
		// Max bet takes 5 and pays the royal flush from the max bet column: 110 - 5 + 4000 = 4105.
		g.press("MAX BET");
		g.waitFor(() -> s.btDraw.isVisible());
		putHeld("AS KS QS JS TS");
		draw(s);
		assertEquals("WIN 4000", text(s.lbPaidValue));
		assertEquals("CREDIT 4105", text(s.lbCreditsValue));
		// The bet stays at 5; a hand that pays nothing shows no name, and 4105 - 5 = 4100.
		deal(s);
		putHeld("TS 8H 6D 4C 2S");
		draw(s);
		assertEquals("", text(s.lbHandName));
		assertEquals("WIN 0", text(s.lbPaidValue));
		assertEquals("CREDIT 4100", text(s.lbCreditsValue));
	}

	/** Deals and draws a pair of jacks at bet 1, then presses YES on the double up screen that opens. */
	ScreenDoubleUp winOneCredit(ScreenGame s) {
		deal(s);
		putHeld("JS JH 6D 4C 2S");
		draw(s);
		// Double up starts on, so the winning draw switches to the double up screen.
		ScreenDoubleUp d = (ScreenDoubleUp) g.get(g.game::getScreen);
		assertEquals(Assets.TEXT_DOUBLE_ASK, text(d.lbDoubleAsk));
		g.tap(d.btDoubleYes);
		// YES stakes the 1 credit won, and the amount at stake becomes 2.
		assertEquals(2, g.game.paidTmp);
		return d;
	}

	@Test
	void doubleUpWinAsksAgainAndNoCollects() {
		ScreenGame s = classic();
		ScreenDoubleUp d = winOneCredit(s);
		Card[] hand = g.get(g.game.gamelogic2::getHand);
		Image dealer = d.handscreen.listCardImages.get(0);
		// Waits until the dealer's card on screen is the logic's first card, so the double up deal
		// is shown.
		g.waitFor(() -> ((TextureRegionDrawable) dealer.getDrawable()).getRegion() == Assets.ListaCartasTexturas.get(hand[0].toString()));
		g.run(() -> {
			// Forces the pick to win: AS in slot 1 outranks the dealer's 2C.
			hand[0] = TestCards.cards("2C")[0];
			hand[1] = TestCards.cards("AS")[0];
		});
		tapCard(1);
		assertEquals(GameState.DOUBLEWIN_5, g.game.gamelogic2.gamestate);
		assertEquals(Assets.TEXT_DOUBLE_ASK, text(d.lbDoubleAsk));
		assertEquals(Assets.TEXT_DOUBLE_HAVE_WON + "    2", text(d.lbWon));
		g.tap(d.btDoubleNo);
		assertSame(s, g.get(g.game::getScreen));
		// NO collects the 2: the 99 left after the bet plus 2 gives 101.
		assertEquals("CREDIT 101", text(s.lbCreditsValue));
	}

	@Test
	void doubleUpLosingPickReturnsWithNothing() {
		ScreenGame s = classic();
		winOneCredit(s);
		g.run(() -> {
			// Forces a loss: the picked KS ranks below the dealer's AC.
			g.game.gamelogic2.getHand()[0] = TestCards.cards("AC")[0];
			g.game.gamelogic2.getHand()[2] = TestCards.cards("KS")[0];
		});
		tapCard(2);
		assertSame(s, g.get(g.game::getScreen));
		assertEquals("CREDIT 99", text(s.lbCreditsValue));
		assertTrue(g.get(() -> s.btDeal.isVisible()));
	}

	@Test
	void optionsAreSavedWhenLeftAndShowTheMachine() throws IOException {
		classic();
		g.press("OPTIONS");
		ScreenOptions o = (ScreenOptions) g.game.screenOptions;
		assertEquals("JACKS OR BETTER", text(o.lbGame));
		g.tap(o.chSound);
		g.tap(o.chAutoHold);
		g.tap(o.chDouble);
		g.press("BACK");
		Properties p = saved();
		// Sound and double up start on and auto-hold off, so one tap each flips them, and BACK
		// writes them to disk.
		assertEquals("false", p.getProperty("sound"));
		assertEquals("true", p.getProperty("autohold"));
		assertEquals("false", p.getProperty("doubleup"));
	}

	@Test
	void soundPlaysOnlyWhileSoundIsOn() {
		classic();
		AtomicInteger plays = new AtomicInteger();
		// Swaps the bet sound for a proxy that counts play calls; it returns 0L for methods
		// returning long, as play does, since null cannot become a primitive long.
		ScreenGame.som_bet1 = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
				(proxy, method, args) -> {
					if (method.getName().equals("play"))
						plays.incrementAndGet();
					return method.getReturnType() == long.class ? 0L : null;
				});
		g.press("BET 1");
		assertEquals(1, plays.get());
		g.press("OPTIONS");
		g.tap(((ScreenOptions) g.game.screenOptions).chSound);
		g.press("BACK");
		g.press("BET 1");
		assertEquals(1, plays.get());
	}

	void pickMachine(int i) {
		g.press("OPTIONS");
		g.press("CHANGE MACHINE");
		// The picker's stage holds its title, then its eight machine buttons in machine order.
		g.tap((ImageButton) ((ScreenMoreGames) g.game.screenMoreGames).stage.getActors().get(i + 1));
	}

	@Test
	void changeMachineOpensEachMachineWithItsOwnTableAndCredits() {
		String[] names = {"ALL AMERICAN POKER", "JOKER POKER", "TENS OR BETTER", "DEUCES & JOKER",
				"JACKS OR BETTER", "DOUBLE BONUS", "DEUCES WILD", "ACES AND FACES BONUS"};
		Machines machines = new Machines();
		// A deal on Jacks or Better takes its 1 credit before switching, so only that machine
		// shows 99 below.
		deal(classic());
		for (int i = 0; i < 8; i++) {
			pickMachine(i);
			ScreenGame s = g.game.screenGame;
			assertSame(s, g.get(g.game::getScreen));
			assertEquals(names[i], text(s.lbMachineName));
			// The screen's names column and max bet column come from the machine's getLists.
			assertEquals(((Machine) machines.get(names[i])).getLists().get(0), text(s.lbcolon0));
			assertEquals(((Machine) machines.get(names[i])).getLists().get(5), text(s.lbcolon5));
			assertEquals(names[i].equals("JACKS OR BETTER") ? "CREDIT 99" : "CREDIT 100", text(s.lbCreditsValue));
		}
		g.press("OPTIONS");
		g.press("CHANGE MACHINE");
		g.press("BACK");
		assertSame(g.game.screenOptions, g.get(g.game::getScreen));
	}

	@Test
	void restartComesBackOnTheLastMachineWithItsCredits() throws InterruptedException, IOException {
		classic();
		// Saved at 0, the balance never rises above the stored best, so no best is stored.
		g.run(() -> g.game.setCredits_machine(0));
		// Picks Deuces Wild and deals, leaving it at 99 when the game closes.
		pickMachine(6);
		deal(g.game.screenGame);
		g.close();
		g = new RunningGame(prefs);
		ScreenGame s = classic();
		assertEquals("DEUCES WILD", text(s.lbMachineName));
		assertEquals("CREDIT 99", text(s.lbCreditsValue));
		deal(s);
		// One deal before the restart and one after count as two games.
		assertEquals("2", saved().getProperty("numgames"));
		pickMachine(4);
		assertEquals("CREDIT 0", text(g.game.screenGame.lbCreditsValue));
	}
}
