package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Today's Sudoku, played by touch from the start: a square, then a digit button; Undo takes the digit back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class SudokuPlayTest {

    @Test
    public void aTappedSquareTakesATappedDigitAndUndoTakesItBack() throws Exception {
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        // Home's archive button, then today's Sudoku row (scrolled to), its Standard board.
        app.act("tap:230,40");
        Launcher.Drawn row = at(app, "Sudoku");
        for (int drags = 0; (row == null || row.y > 690) && drags < 10; drags++) {
            app.drag(600, 300);
            app.act("wait:300");
            row = at(app, "Sudoku");
        }
        assertTrue(app.texts().toString(), row != null);
        Launcher.Drawn standard = null;
        for (Launcher.Drawn text : app.drawn()) {
            if (text.text.equals("Standard") && Math.abs(text.y - row.y) < 12) {
                standard = text;
            }
        }
        app.act("tap:" + (int) standard.x + "," + (int) standard.y);
        List<String> board = app.act("wait:1500");
        for (int tries = 0; tries < 60 && board.stream().anyMatch(t -> t.startsWith("Setting out")); tries++) {
            Thread.sleep(250);
            board = app.act("wait:100");
        }
        assertTrue(board.toString(), board.contains("Notes"));
        ShadingGamesPlayTest.offerTaken(app);
        // The digit row: the lowest drawn 9. The board's squares stand above it, nine to the window's width less
        // the 12 dp margins; the first empty one in reading order takes the tapped 9.
        Launcher.Drawn nine = null;
        for (Launcher.Drawn text : app.drawn()) {
            if (text.text.equals("9") && (nine == null || text.y > nine.y)) {
                nine = text;
            }
        }
        long ninesBefore = count(app.texts(), "9");
        float cell = (360 - 24) / 9f;
        for (int square = 0; square < 81; square++) {
            app.act("tap:" + (int) (12 + cell * (square % 9 + 0.5f)) + "," + (int) (top(app, nine) + cell * (square / 9 + 0.5f)));
            List<String> after = app.act("tap:" + (int) nine.x + "," + (int) nine.y);
            if (count(after, "9") > ninesBefore) {
                assertEquals(after.toString(), ninesBefore + 1, count(after, "9"));
                // Undo: the first icon of the row below the digits.
                List<String> undone = app.act("tap:68," + (int) (nine.y + 64));
                assertEquals(undone.toString(), ninesBefore, count(undone, "9"));
                return;
            }
        }
        throw new AssertionError("No square took the 9: " + app.texts());
    }

    private static Launcher.Drawn at(Launcher app, String text) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                found = drawn;
            }
        }
        return found;
    }

    /** The board's top: the digit row stands a ninth of the board (and a spacer) below the board's bottom. */
    private static float top(Launcher app, Launcher.Drawn digitRow) {
        return digitRow.y - 9 * ((360 - 24) / 9f) - 40;
    }

    private static long count(List<String> texts, String text) {
        return texts.stream().filter(text::equals).count();
    }
}
