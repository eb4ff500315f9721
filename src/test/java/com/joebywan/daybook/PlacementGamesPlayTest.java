package com.joebywan.daybook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mambo, Thermometers, Cage Sudoku, Inequality, Kings, Tents and Sudoku played from the start: Home's difficulty picked, the game's card opened, a move that changes the
 * board, Undo taking a move back, Restart (after its "Start over?") clearing the board, the hint stepped through to "Congratulations!", and the one-minute
 * walkthroughs of Inequality and Sudoku played to their end. (Kings and Tents solve in SolveTest; here they only move.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class PlacementGamesPlayTest {

    /** Window points over the top-left of a board (the board starts under the 62 px header). */
    private static final int[][] POINTS = {{30, 96}, {90, 96}, {150, 96}, {30, 156}, {90, 156}, {150, 156}, {210, 216}, {240, 300}};

    @Test
    public void eachGameMovesUndoesAndSolvesThroughTheHint() throws Exception {
        play("Mambo", "Expert", null, true);
        play("Thermometers", "Hard", null, true);
        play("Cage Sudoku", "Standard", "18,462", true);
        play("Inequality", "Hard", "36,462", true);
        play("Kings", "Hard", null, false);
        play("Tents", "Expert", null, false);
    }

    @Test
    public void sudokuSolvesAndTheWalkthroughsOfSudokuAndInequalityRunToTheirEnd() throws Exception {
        Launcher app = open("Sudoku", "Standard");
        walk(app, "Step 6 of 6", "Continue", "tap:180,207", "wait:1500", "tap:195,535", "wait:1500", "tap:287,535", "wait:1500",
                "tap:318,547", "tap:164,547", "wait:1500");
        List<String> texts = solve(app, "Sudoku");
        assertTrue(texts.toString(), ResultTest.congratulated(texts));
        app.controller().pause().stop().destroy();

        app = open("Inequality", "Standard");
        walk(app, "Step 5 of 5", "Continue", "Continue", "tap:57,222", "tap:57,550", "wait:1500", "tap:221,468", "tap:57,550",
                "tap:57,550", "wait:1500");
        app.controller().pause().stop().destroy();
    }

    /**
     * Kings: a tap on a square, then at once a double tap on another (its first press still down when the first
     * square's double-tap window ends), crowns the second (white) and keeps the first's mark.
     */
    @Test
    public void kingsDoubleTapJustAfterATapOnAnotherSquareCrownsIt() throws Exception {
        Launcher app = open("Kings", "Standard");
        ShadingGamesPlayTest.offerTaken(app);
        int[] empty = square(app, 37, 244);
        app.act("tap:37,244");
        app.act("dtap:84,103");
        app.act("wait:600");
        assertFalse("the first square's mark", Arrays.equals(empty, square(app, 37, 244)));
        assertTrue("no crown", Arrays.stream(square(app, 84, 103)).anyMatch(c -> (c & 0xffffff) == 0xffffff));
        app.controller().pause().stop().destroy();
    }

    /**
     * Opens title at level; a tap (after a square, the digit, for the games that take one) that changes the board, the
     * same tap again and Undo; Restart; then, if solve, the hint is stepped through to the result card.
     */
    private static void play(String title, String level, String digit, boolean solve) throws Exception {
        Launcher app = open(title, level);
        // A first visit's walkthrough pill goes once the board has moves (no restart brings it back): taken first.
        ShadingGamesPlayTest.offerTaken(app);
        int[] bulb = hintButton(app);
        assertTrue(title + ": no hint button: " + app.texts(), bulb != null);
        int[] initial = pixels(app, bulb[1]);
        int[] point = null;
        for (int[] at : POINTS) {
            if (digit != null) {
                app.act("tap:" + at[0] + "," + at[1]);
            }
            int[] before = pixels(app, bulb[1]);
            app.act(digit != null ? "tap:" + digit : "tap:" + at[0] + "," + at[1]);
            app.act("wait:400");
            if (!Arrays.equals(before, pixels(app, bulb[1]))) {
                point = at;
                break;
            }
        }
        assertTrue(title + ": no tap changed the board", point != null);
        int[] moved = pixels(app, bulb[1]);
        // The same tap again moves on (the next mark, or the digit cleared); Undo takes that back.
        app.act(digit != null ? "tap:" + digit : "tap:" + point[0] + "," + point[1]);
        app.act("wait:400");
        assertFalse(title + ": the second move", Arrays.equals(moved, pixels(app, bulb[1])));
        app.act("tap:68," + bulb[1]);
        app.act("wait:400");
        assertArrayEquals(title + ": undo", moved, pixels(app, bulb[1]));
        assertTrue(title + ": restart asks", app.act("tap:180," + bulb[1]).contains("Start over?"));
        app.act("tap:Restart this one");
        app.act("wait:400");
        // (Digit games keep the selected square, Tents its cursor, after a restart.)
        if (digit == null && !title.equals("Tents")) {
            assertArrayEquals(title + ": restart", initial, pixels(app, bulb[1]));
        }
        if (solve) {
            List<String> texts = solve(app, title);
            assertTrue(title + ": " + texts, ResultTest.congratulated(texts));
        }
        app.controller().pause().stop().destroy();
    }

    /** The hint bulb, then "Why?" and "Show me", until the result card shows. */
    private static List<String> solve(Launcher app, String title) throws Exception {
        int[] bulb = hintButton(app);
        List<String> texts = app.texts();
        for (int taps = 0; taps < 400 && !ResultTest.congratulated(texts); taps++) {
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            texts = app.act(label != null ? "tap:" + label : "tap:" + bulb[0] + "," + bulb[1]);
        }
        return texts;
    }

    /** How to play, then the walkthrough played with actions (a bare word taps that text) to its last step and Finish. */
    private static void walk(Launcher app, String last, String... actions) throws Exception {
        app.act("tap:328,32");
        List<String> texts = app.act("tap:Play the one-minute");
        assertTrue(texts.toString(), texts.contains("Step 1 of " + last.substring(last.length() - 1)));
        for (String action : actions) {
            texts = app.act(action.contains(":") ? action : "tap:" + action);
        }
        assertTrue(texts.toString(), texts.contains(last) && texts.contains("Finish"));
        texts = app.act("tap:Finish");
        assertTrue(texts.toString(), texts.contains("How to play") && !texts.contains("Finish"));
    }

    /** Home's difficulty picked, then the game's card (scrolled to) tapped; the app once the board is dealt. */
    static Launcher open(String title, String level) throws Exception {
        System.setProperty("launch.out", "target/screens/games20/" + title.replace(' ', '_') + "-" + level);
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        ShadingGamesPlayTest.offerDeclined(app);
        app.act("tap:" + level);
        Launcher.Drawn card = drawn(app, title);
        for (int drags = 0; (card == null || card.y > 690 || (drags == 0 && card.y < 480)) && drags < 12; drags++) {
            app.drag(600, 300);
            app.act("wait:300");
            card = drawn(app, title);
        }
        assertTrue("no " + title + " card: " + app.texts(), card != null);
        List<String> texts = app.act("tap:" + (int) card.x + "," + (int) (card.y - 30));
        for (int tries = 0; tries < 120 && (!texts.contains(title) || texts.stream().anyMatch(t -> t.startsWith("Setting out"))); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        texts = app.act("wait:500");
        assertTrue(title + " at " + level + ": " + texts, texts.contains(title) && texts.stream().anyMatch(t -> t.startsWith(level + " \u00b7")));
        return app;
    }

    /** The window's pixels from under the header down to just above the control row at y. */
    private static int[] pixels(Launcher app, int controlsY) {
        Bitmap bitmap = window(app);
        int height = controlsY - 30 - 62;
        int[] pixels = new int[bitmap.getWidth() * height];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 62, bitmap.getWidth(), height);
        return pixels;
    }

    static Bitmap window(Launcher app) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The 20 px square of the window's pixels around (x, y). */
    private static int[] square(Launcher app, int x, int y) {
        int[] pixels = new int[400];
        window(app).getPixels(pixels, 0, 20, x - 10, y - 10, 20, 20);
        return pixels;
    }

    /** The control row's hint bulb (its right button, x 292): the first dark pixels up from "How to play". */
    private static int[] hintButton(Launcher app) {
        Launcher.Drawn footer = drawn(app, "How to play");
        Bitmap bitmap = window(app);
        for (int y = footer != null ? (int) footer.y - 20 : bitmap.getHeight() - 1; y > 62; y--) {
            for (int x = 284; x <= 300; x++) {
                int c = bitmap.getPixel(x, y);
                if (((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 200) {
                    return new int[] {292, y - 8};
                }
            }
        }
        return null;
    }

    private static Launcher.Drawn drawn(Launcher app, String text) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                found = drawn;
            }
        }
        return found;
    }
}
