package com.galvorio.videopoker_deluxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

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

	String text(LabelWithPrefix label) {
		return g.get(() -> label.getText().toString());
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
}
