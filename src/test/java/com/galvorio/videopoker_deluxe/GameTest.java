package com.galvorio.videopoker_deluxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Base64Coder;
import com.galvorio.poker.Card;
import com.galvorio.poker.TestCards;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;

/**
 * The player's jobs, played on the real game under a window.
 */
class GameTest {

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

	/** Puts these cards, held, into the dealt hand. */
	void putHeld(String hand) {
		Card[] cards = TestCards.cards(hand);
		g.run(() -> {
			for (int i = 0; i < 5; i++) {
				cards[i].setHold();
				g.game.gamelogic2.getHand()[i] = cards[i];
			}
		});
	}

	/** The preferences as stored on disk. */
	Properties saved() throws IOException {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(prefs.resolve(MainGdxGame.PREFS_NAME).toFile())) {
			p.loadFromXML(in);
		}
		return p;
	}

	int savedCredits(String machineCode) throws IOException {
		return Integer.parseInt(Base64Coder.decodeString(saved().getProperty(machineCode + "credits_machine")));
	}

	@Test
	void opensOnTheMenuAndClassicShowsTheGame() {
		assertTrue(g.get(() -> g.game.getScreen() instanceof ScreenMenu));
		g.press("CLASSIC");
		ScreenGame s = g.game.screenGame;
		assertSame(s, g.get(g.game::getScreen));
		assertEquals("JACKS OR BETTER", g.get(() -> s.lbMachineName.getText().toString()));
		assertTrue(g.get(() -> s.lbcolon0.getText().toString()).startsWith("\nROYAL FLUSH\nSTRAIGHT FLUSH"));
		assertEquals("CREDIT 100", text(s.lbCreditsValue));
		assertEquals("BET 1", text(s.lbBetValue));
		assertEquals(Assets.TEXT_BEGIN, g.get(() -> s.lbStatus.getText().toString()));
	}

	@Test
	void bankRefillsTheCreditsShownOnTheGame() throws IOException {
		ScreenGame s = classic();
		g.run(() -> g.game.setCredits_machine(2));
		g.press("BET 1");
		g.press("BET 1");
		g.press("DEAL");
		assertTrue(g.get(() -> g.game.getScreen() == g.game.screenBank));
		assertEquals(2, g.get(g.game::getCredits_machine));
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
			if (Arrays.stream(suits).max().getAsInt() < 4 && Arrays.stream(ranks).max().getAsInt() >= 2) {
				for (int i = 0; i < 5; i++) {
					assertEquals(ranks[hand[i].rank()] >= 2, hand[i].isHold(), hand[i] + " held");
					int card = i;
					assertEquals(hand[i].isHold(), g.get(() -> s.handscreen.ListaHoldTexturas.get(card).isVisible()));
				}
				break;
			}
			g.press("DRAW");
			g.waitFor(() -> s.btDeal.isVisible());
		}
		g.press("DRAW");
		g.waitFor(() -> s.btDeal.isVisible());
		g.press("OPTIONS");
		g.tap(options.chAutoHold);
		g.press("BACK");
		deal(s);
		for (Card c : g.get(g.game.gamelogic2::getHand))
			assertTrue(!c.isHold(), c + " held");
	}
}
