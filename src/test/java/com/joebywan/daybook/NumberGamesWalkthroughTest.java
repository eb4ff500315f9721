package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The one-minute walkthroughs of Target, Cipher, Tally, Equation, Tower and Sets (from the board's "?"), each
 * played to its last step and Finish (apart from NumberGamesPlayTest: each class starts the app in a JVM of its own).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class NumberGamesWalkthroughTest {

    /** Tally's one-minute walkthrough (from the board's "?"): tap, sweep, over-remove, keep, then Finish. */
    @Test
    public void tallyWalkthrough() throws Exception {
        Launcher app = new Launcher();
        NumberGamesPlayTest.open(app, "Tally", "Standard");
        app.act("tap:328,32");
        app.act("tap:Play the one-minute");
        step(app, "Step 2 of 6", () -> app.act("tap:Continue"));
        step(app, "Removed.", () -> tapCell(app, 1));
        app.act("tap:Continue");
        Launcher.Drawn from = cell(app, 7);
        Launcher.Drawn to = cell(app, 11);
        sweep(app, from.x, from.y, to.x, to.y);
        step(app, "Both gone.", null);
        app.act("tap:Continue");
        step(app, "Too much:", () -> tapCell(app, 5));
        app.act("tap:Continue");
        app.act("tap:Keep");
        step(app, "Circled:", () -> tapCell(app, 5));
        step(app, "Step 6 of 6", () -> app.act("tap:Continue"));
        List<String> board = app.act("tap:Finish");
        assertTrue(board.toString(), board.contains("Tally") && board.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }

    /** Cipher's walkthrough (to + go = out, keys in alphabetical order): O is 1, T is 2, a clash cleared, Finish. */
    @Test
    public void cipherWalkthrough() throws Exception {
        Launcher app = new Launcher();
        NumberGamesPlayTest.open(app, "Cipher", "Standard");
        app.act("tap:328,32");
        app.act("tap:Play the one-minute");
        app.act("tap:Continue");
        tapLast(app, "O");
        step(app, "Every O shows 1.", () -> tapLast(app, "1"));
        app.act("tap:Continue");
        tapLast(app, "T");
        step(app, "T is 2.", () -> tapLast(app, "2"));
        app.act("tap:Continue");
        tapLast(app, "U");
        tapLast(app, "1");
        step(app, "Cleared.", () -> tapLast(app, "1"));
        step(app, "Step 5 of 5", () -> app.act("tap:Continue"));
        List<String> board = app.act("tap:Finish");
        assertTrue(board.toString(), board.contains("Cipher") && board.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }

    /** Tower's walkthrough: the unchanged row's score is refused, gold in slot 1 is scored, brown placed, Finish. */
    @Test
    public void towerWalkthrough() throws Exception {
        Launcher app = new Launcher();
        NumberGamesPlayTest.open(app, "Tower", "Standard");
        app.act("tap:328,32");
        app.act("tap:Play the one-minute");
        app.act("tap:Continue");
        app.act("tap:Continue");
        assertTrue(app.act("tap:Submit").contains("4 guesses left"));
        // The keys read 1 to 4 (blue, gold, brown, teal); the row's slots stand level with Submit.
        tapLast(app, "2");
        int row = (int) app.drawn().get(app.texts().indexOf("Submit")).y;
        app.act("tap:65," + row);
        step(app, "Scored: two filled pips again.", () -> app.act("tap:Submit"));
        app.act("tap:Continue");
        tapLast(app, "3");
        int next = (int) app.drawn().get(app.texts().indexOf("Submit")).y;
        step(app, "Slot 1 is brown.", () -> app.act("tap:65," + next));
        step(app, "Step 5 of 5", () -> app.act("tap:Continue"));
        List<String> board = app.act("tap:Finish");
        assertTrue(board.toString(), board.contains("Tower") && board.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }

    /** Sets' walkthrough: seven pages of rules, a card picked and let go, a set built card by card, Finish. */
    @Test
    public void setsWalkthrough() throws Exception {
        Launcher app = new Launcher();
        NumberGamesPlayTest.open(app, "Sets", "Standard");
        app.act("tap:328,32");
        app.act("tap:Play the one-minute");
        for (int page = 0; page < 7; page++) {
            app.act("tap:Continue");
        }
        // The walkthrough's six cards, three to a row: the three striped violet ovals (top right), then a set.
        step(app, "Picked:", () -> app.act("tap:280,350"));
        app.act("tap:Continue");
        step(app, "Let go.", () -> app.act("tap:280,350"));
        app.act("tap:Continue");
        step(app, "Picked.", () -> app.act("tap:180,350"));
        app.act("tap:Continue");
        step(app, "Any two cards point", () -> app.act("tap:80,465"));
        app.act("tap:Continue");
        step(app, "A set!", () -> app.act("tap:280,465"));
        app.act("tap:Continue");
        step(app, "Step 14 of 14", () -> app.act("tap:Continue"));
        List<String> board = app.act("tap:Finish");
        assertTrue(board.toString(), board.contains("Sets") && board.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }

    /** Taps the last text drawn that reads text (a key below the board's own texts). */
    static void tapLast(Launcher app, String text) throws Exception {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                found = drawn;
            }
        }
        assertTrue("no " + text + " in " + app.texts(), found != null);
        app.act("tap:" + (int) found.x + "," + (int) found.y);
    }

    /** Runs action (if any) and checks a text starting with expected shows. */
    static void step(Launcher app, String expected, ThrowingRunnable action) throws Exception {
        if (action != null) {
            action.run();
        }
        List<String> texts = app.act("wait:100");
        assertTrue(expected + " in " + texts, texts.stream().anyMatch(t -> t.startsWith(expected)));
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** The walkthrough board's square: its 16 numbers come before the 8 targets, before "Remove". */
    static Launcher.Drawn cell(Launcher app, int index) {
        return app.drawn().get(app.texts().indexOf("Remove") - 24 + index);
    }

    static void tapCell(Launcher app, int index) throws Exception {
        Launcher.Drawn cell = cell(app, index);
        app.act("tap:" + (int) cell.x + "," + (int) cell.y);
    }

    /** A finger drawn from one point to another (any direction), as a sweep over the board. */
    static void sweep(Launcher app, float x0, float y0, float x1, float y1) throws Exception {
        View root = app.controller().get().getWindow().getDecorView();
        long down = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            float f = Math.min(step, 10) / 10f;
            int kind = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 11 ? android.view.MotionEvent.ACTION_UP
                    : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    kind, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        app.act("wait:100");
    }
}
