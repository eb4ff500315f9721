package com.joebywan.daybook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Regions' walkthrough played to its end through its digit row, and a Mines board lost and tried again from its
 * status strip, with the tool row's flag mode; the LITS, Mosaic, Nonogram, Shikaku, Lamps and Mines walkthroughs played
 * to their end (through Launcher, as a user would).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class ShadingGamesWalkthroughTest {

    /** The walkthrough board's answer (4x4, regions of four squares). */
    private static final int[] ANSWER = {2, 1, 3, 4, 3, 4, 2, 1, 2, 1, 3, 4, 3, 4, 2, 1};

    @Test
    public void regionsWalkthroughRunsToItsEndThroughTheDigitRow() throws Exception {
        System.setProperty("launch.out", "target/screens/g21/walkthrough");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        ShadingGamesPlayTest.open(app, "Regions", "Standard");
        app.act("tap:328,32");
        List<String> texts = app.act("tap:Play the one-minute");
        for (int tries = 0; tries < 40 && !texts.contains("Step 1 of 5"); tries++) {
            texts = app.act("wait:200");
        }
        app.act("tap:Continue");
        assertTrue(app.act("tap:Continue").contains("Step 3 of 5"));
        // The square touching 2, 3 and 4 takes the 1 from the row below the board.
        float[] grid = grid(app);
        square(app, grid, 9);
        assertTrue(key(app, 1).contains("Touching digits settled it."));
        app.act("tap:Continue");
        // A 1 beside the other 1 (flagged), then the 1 again clears it.
        grid = grid(app);
        square(app, grid, 8);
        key(app, 1);
        square(app, grid, 8);
        assertTrue(key(app, 1).contains("Cleared. Tapping the digit again takes it out."));
        texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 5 of 5"));
        grid = grid(app);
        for (int cell = 0; cell < 16 && !texts.contains("Solved. That's all there is to it."); cell++) {
            if (cell != 2 && cell != 4 && cell != 5 && cell != 6 && cell != 9) {
                square(app, grid, cell);
                texts = key(app, ANSWER[cell]);
            }
        }
        assertTrue(texts.toString(), texts.contains("Solved. That's all there is to it."));
        app.controller().pause().stop().destroy();
    }

    @Test
    public void minesBoardLostIsTriedAgainAndFlagModeFlags() throws Exception {
        System.setProperty("launch.out", "target/screens/g21/mines");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        List<String> texts = ShadingGamesPlayTest.open(app, "Mines", "Standard");
        assertTrue(texts.toString(), texts.contains("10 mines left") && texts.contains("Reveal") && texts.contains("Flag"));
        // Flag mode: a tap on a closed square flags it.
        app.act("tap:Flag");
        int[] closed = closed(app);
        assertTrue(app.act("tap:" + closed[0] + "," + closed[1]).contains("9 mines left"));
        app.act("tap:" + closed[0] + "," + closed[1]);
        app.act("tap:Reveal");
        // Closed squares revealed one by one until a mine is hit.
        for (int taps = 0; taps < 64 && !texts.contains("Mine hit"); taps++) {
            closed = closed(app);
            texts = app.act("tap:" + closed[0] + "," + closed[1]);
        }
        assertTrue(texts.toString(), texts.contains("Mine hit") && texts.contains("Try again"));
        texts = app.act("tap:Try again");
        assertTrue(texts.toString(), texts.contains("10 mines left"));
        assertFalse(texts.contains("Mine hit"));
        app.controller().pause().stop().destroy();
    }

    @Test
    public void litsAndMosaicWalkthroughsRunToTheirEnd() throws Exception {
        System.setProperty("launch.out", "target/screens/g21/lits-mosaic");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        // LITS (5x5, squares 66 px from 16,233): the top L by one drag, a square shaded and cleared, the middle L by
        // one drag, the T's bump, then the left T and the right I.
        List<String> texts = walkthrough(app, "LITS", "tap:Continue;tap:Continue;drag:115,266>180,266>246,266>246,332;"
                + "tap:Continue;tap:180,332;tap:180,332;tap:Continue;drag:180,397>180,463>180,528>246,528;tap:Continue;"
                + "tap:115,463;tap:Continue;drag:49,397>49,463>49,528;drag:311,332>311,397>311,463>311,528");
        assertTrue(texts.toString(), texts.contains("Step 7 of 7") && texts.contains("Solved. That's all there is to it."));
        // Each finished tetromino carries its letter.
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("L", "T", "I")));
        app.act("tap:Finish");
        app.act("back");
        // Mosaic: amber into the violet area, teal into amber, violet into teal; then the 6x6 board in four fills,
        // each poured into the top left area (teal, amber, teal, violet).
        texts = walkthrough(app, "Mosaic", "tap:Continue;tap:117,603;tap:180,440;tap:Continue;tap:179,603;tap:180,500;"
                + "tap:Continue;tap:241,603;tap:180,500;tap:Continue;tap:179,603;tap:57,232;tap:117,603;tap:57,232;"
                + "tap:179,603;tap:57,232;tap:241,603;tap:57,232");
        assertTrue(texts.toString(), texts.contains("4 of 4 fills used") && texts.contains("Solved. That's all there is to it."));
        app.controller().pause().stop().destroy();
    }

    @Test
    public void nonogramAndShikakuWalkthroughsRunToTheirEnd() throws Exception {
        System.setProperty("launch.out", "target/screens/g21/nonogram-shikaku");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        // Nonogram: rows 2 and 3 by drag, the middle of row 4, a cross at the bottom left, then the heart's last five.
        List<String> texts = walkthrough(app, "Nonogram", "tap:Continue;drag:122,345>168,345>214,345>260,345>307,345;"
                + "drag:122,391>168,391>214,391>260,391>307,391;tap:Continue;tap:214,427;tap:Continue;tap:Cross;tap:122,473;"
                + "tap:Continue;tap:Fill;tap:168,287;tap:260,287;tap:168,425;tap:260,425;tap:214,471");
        assertTrue(texts.toString(), texts.contains("Solved. Every board works out one line at a time."));
        app.act("tap:Finish");
        app.act("back");
        // Shikaku (5x5, squares 60 px from 32): the 6 by drag, the wrong 4 drawn and tapped away, the 4 and the 3, the
        // bottom 6, then the last 6.
        texts = walkthrough(app, "Shikaku", "tap:Continue;drag:182,279>242,309>302,339;tap:Continue;"
                + "drag:122,269>122,359>122,449;tap:122,359;tap:Continue;drag:62,269>122,329;drag:62,389>62,509;tap:Continue;"
                + "drag:122,389>182,509;tap:Continue;drag:242,389>302,509");
        assertTrue(texts.toString(), texts.contains("Step 6 of 6") && texts.contains("Solved. That's all there is to it."));
        app.controller().pause().stop().destroy();
    }

    /** Opens game's Standard board from Home, starts its walkthrough from the help "?" and plays actions; the texts. */
    private static List<String> walkthrough(Launcher app, String game, String actions) throws Exception {
        ShadingGamesPlayTest.open(app, game, "Standard");
        app.act("tap:328,32");
        List<String> texts = app.act("tap:Play the one-minute");
        for (int tries = 0; tries < 40 && texts.stream().noneMatch(t -> t.startsWith("Step 1 of")); tries++) {
            texts = app.act("wait:200");
        }
        for (String action : actions.split(";")) {
            texts = app.act(action);
        }
        return app.act("wait:300");
    }

    @Test
    public void lampsWalkthroughRunsToItsEndByTapDragAndDoubleTap() throws Exception {
        System.setProperty("launch.out", "target/screens/g21/lamps");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        ShadingGamesPlayTest.open(app, "Lamps", "Standard");
        app.act("tap:328,32");
        app.act("tap:Play the one-minute");
        until(app, "Step 1 of 6");
        app.act("tap:Continue");
        app.act("tap:Continue");
        // A tap crosses the square below the 0; one drag across the 0 crosses both squares beside it.
        app.act("tap:" + lamp(app, 13));
        assertTrue(until(app, "Crossed out. No lamp can go there."));
        app.act("tap:Continue");
        app.act("drag:" + lamp(app, 7) + ">" + lamp(app, 8) + ">" + lamp(app, 9));
        assertTrue(until(app, "Swept: one drag crosses out a whole run."));
        app.act("tap:Continue");
        // A cross elsewhere is refused; a double tap on each of the corner's two squares puts their lamps.
        app.act("tap:" + lamp(app, 2));
        app.act("wait:500");
        app.act("dtap:" + lamp(app, 1));
        app.act("wait:500");
        app.act("dtap:" + lamp(app, 5));
        assertTrue(until(app, "Step 6 of 6"));
        for (int cell : new int[] {14, 17, 23}) {
            app.act("dtap:" + lamp(app, cell));
            app.act("wait:400");
        }
        assertTrue(until(app, "Solved. Every square lit, and no lamp sees another."));
        assertTrue(app.act("tap:Finish").stream().anyMatch(t -> t.startsWith("Standard \u00b7")));
        app.controller().pause().stop().destroy();
    }

    @Test
    public void minesWalkthroughRunsToItsEndByHoldTapAndChord() throws Exception {
        System.setProperty("launch.out", "target/screens/g21/mineswalk");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        ShadingGamesPlayTest.open(app, "Mines", "Standard");
        app.act("tap:328,32");
        ShadingGamesPlayTest.cardTo(app, "Play the one-minute");
        app.act("tap:Play the one-minute");
        until(app, "Step 1 of 6");
        app.act("tap:Continue");
        // A long press flags the 1's one hidden square (mines at 3, 17, 19, 23); each step moves on by itself.
        app.act("hold:" + mine(app, 17));
        assertTrue(until(app, "Step 3 of 6"));
        // Two mines tapped are refused, each leaving the board as it was: the glowing squares still open.
        app.act("tap:" + mine(app, 19));
        app.act("tap:" + mine(app, 23));
        // With Flag chosen a double tap reveals (the first tap's flag is taken back).
        app.act("tap:Flag");
        app.act("dtap:" + mine(app, 8));
        app.act("wait:300");
        app.act("tap:Reveal");
        for (int cell : new int[] {13, 18}) {
            app.act("tap:" + mine(app, cell));
            app.act("wait:300");
        }
        assertTrue(until(app, "Step 4 of 6"));
        app.act("hold:" + mine(app, 3));
        assertTrue(until(app, "Step 5 of 6"));
        // A tap on the 1 whose mine is flagged opens the squares round it.
        app.act("tap:" + mine(app, 8));
        assertTrue(until(app, "Step 6 of 6"));
        String[] cells = {mine(app, 0), mine(app, 22), mine(app, 24)};
        for (String cell : cells) {
            app.act("tap:" + cell);
            app.act("wait:300");
        }
        assertTrue(until(app, "Cleared. That's all there is to it."));
        assertTrue(app.texts().contains("All clear"));
        assertTrue(app.act("tap:Finish").contains("10 mines left"));
        app.controller().pause().stop().destroy();
    }

    /** Waits (bounded) until text shows; whether it did. */
    private static boolean until(Launcher app, String text) throws Exception {
        List<String> texts = app.texts();
        // A message may wrap: its lines are read joined, as a user reads them.
        for (int tries = 0; tries < 40 && !String.join(" ", texts).contains(text); tries++) {
            texts = app.act("wait:200");
        }
        return String.join(" ", texts).contains(text);
    }

    /** The point of the Lamps walkthrough board's square (5x5), from its 2 (square 0) and its 0 (square 8). */
    private static String lamp(Launcher app, int cell) {
        Launcher.Drawn two = topmost(app, "2");
        Launcher.Drawn zero = topmost(app, "0");
        float pitch = (zero.x - two.x) / 3;
        return (int) (two.x + (cell % 5) * pitch) + "," + (int) (two.y + (cell / 5) * pitch);
    }

    /** The point of the Mines walkthrough board's square (5x5, 59 px), from the 1 of its square 12 (the lowest in its column). */
    private static String mine(Launcher app, int cell) {
        Launcher.Drawn one = null;
        for (Launcher.Drawn d : app.drawn()) {
            if (d.text.equals("1") && d.x > 150 && d.x < 215 && (one == null || d.y > one.y)) {
                one = d;
            }
        }
        return (int) (one.x + (cell % 5 - 2) * 59) + "," + (int) (one.y + (cell / 5 - 2) * 59);
    }

    /** The walkthrough board's first square's centre and pitch, from the given 3 (square 2) and 4 (square 5). */
    private static float[] grid(Launcher app) {
        Launcher.Drawn three = topmost(app, "3");
        Launcher.Drawn four = topmost(app, "4");
        float pitch = three.x - four.x;
        return new float[] {four.x - pitch, three.y, pitch};
    }

    /** Taps the walkthrough board's square cell (4x4). */
    private static void square(Launcher app, float[] grid, int cell) throws Exception {
        app.act("tap:" + (int) (grid[0] + (cell % 4) * grid[2]) + "," + (int) (grid[1] + (cell / 4) * grid[2]));
    }

    /** Taps the digit row's key (the lowest drawn digit); the texts after. */
    private static List<String> key(Launcher app, int digit) throws Exception {
        Launcher.Drawn key = null;
        for (Launcher.Drawn d : app.drawn()) {
            if (d.text.equals(String.valueOf(digit)) && (key == null || d.y > key.y)) {
                key = d;
            }
        }
        return app.act("tap:" + (int) key.x + "," + (int) key.y);
    }

    private static Launcher.Drawn topmost(Launcher app, String text) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn d : app.drawn()) {
            if (d.text.equals(text) && d.y > 150 && (found == null || d.y < found.y)) {
                found = d;
            }
        }
        return found;
    }

    /** The centre of a closed Mines square (its lavender fill), scanned between the status strip and the tools. */
    private static int[] closed(Launcher app) {
        Bitmap bitmap = ShadingGamesPlayTest.screen(app);
        int top = (int) ShadingGamesPlayTest.drawn(app, app.texts().contains("Mine hit") ? "Mine hit" : app.texts().stream()
                .filter(t -> t.endsWith("left")).findFirst().get()).y + 40;
        int bottom = (int) ShadingGamesPlayTest.drawn(app, "Reveal").y - 40;
        for (int y = top; y < bottom; y += 6) {
            for (int x = 20; x < 340; x += 6) {
                int c = bitmap.getPixel(x, y);
                int r = (c >> 16) & 255;
                int g = (c >> 8) & 255;
                int b = c & 255;
                if (b > 230 && b - r > 25 && b - g > 25 && dark(bitmap, x, y)) {
                    return new int[] {x + 8, y + 8};
                }
            }
        }
        throw new AssertionError("no closed square");
    }

    /** Whether the square below and right of (x, y) is the same lavender (not an edge). */
    private static boolean dark(Bitmap bitmap, int x, int y) {
        return bitmap.getPixel(x + 16, y + 16) == bitmap.getPixel(x, y);
    }
}
