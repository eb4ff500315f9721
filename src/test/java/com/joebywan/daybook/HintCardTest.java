package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hint card in a wide window (720x360, where the card is HintComposables.ProgressIndicator's): Home's Sudoku card
 * opens its board, and the first Hint (the bulb at the control row's right end) shows its card with "Why?".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h360dp-mdpi")
public class HintCardTest {

    @Test
    public void aHintInAWideWindowShowsItsCard() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        // Sudoku's card in Home's grid (below today's three), scrolled into view.
        Launcher.Drawn card = sudoku(app);
        for (int drags = 0; (card == null || card.y > 340) && drags < 12; drags++) {
            app.drag(300, 120);
            app.act("wait:300");
            card = sudoku(app);
        }
        assertTrue("no Sudoku card: " + app.texts(), card != null);
        List<String> texts = app.act("tap:" + (int) card.x + "," + (int) (card.y - 30));
        for (int tries = 0; tries < 120 && texts.stream().noneMatch(text -> text.startsWith("Standard \u00b7")); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        Games21PlayTest.offerTaken(app);
        texts = app.act("tap:592,293");
        for (int waits = 0; waits < 10 && !texts.contains("Why?"); waits++) {
            texts = app.act("wait:200");
        }
        assertTrue(texts.toString(), texts.contains("Why?") && texts.stream().anyMatch(text -> text.endsWith("?") && text.length() > 8));
    }

    private static Launcher.Drawn sudoku(Launcher app) {
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("Sudoku") && drawn.y > 130) {
                return drawn;
            }
        }
        return null;
    }
}
