package com.joebywan.daybook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The one-minute walkthroughs of Kings (a tap, a double tap, a drag), Tents (a tap, a long press, a drag laying grass,
 * double taps), Mambo (taps, the sun after a red-ringed moon), Thermometers (a sweep, fills from the bulb, a double
 * tap) and Cage Sudoku (a digit placed, one tried and cleared, a 9 pencilled), each played from the board's "?"
 * through its steps and its free-play board to Finish (the Kings, Tents, Thermometers and Cage boards solved there).
 * Apart from PlacementGamesPlayTest: each class starts the app in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class PlacementGamesWalkthroughTest {

    @Test
    public void kingsWalkthroughCrossesCrownsSweepsAndSolves() throws Exception {
        Launcher app = walkthrough("Kings", 328, "Step 1 of 7");
        // The steps' sentences name a colour region between their parts.
        assertTrue(app.texts().toString(), String.join(" ", app.texts()).matches(".*Here are one row, one column and \\w+, each with its one king\\..*"));
        app.act("tap:Continue");
        until(app, "Step 3 of 7", "tap:Continue");
        assertTrue(app.texts().toString(), String.join(" ", app.texts()).matches(".*one \\w+ square and touch the other, leaving \\w+ nowhere\\. Tap it.*"));
        // Crossing the glowing square and its neighbour too is refused: the step's other squares must keep their marks.
        until(app, "Tap the glowing square once.", "drag:120,277>180,277");
        until(app, "Step 4 of 7", "tap:120,277");
        until(app, "Step 5 of 7", "dtap:60,277");
        until(app, "Step 6 of 7", "tap:Continue");
        until(app, "Step 7 of 7", "drag:180,385>180,445>180,505");
        for (String king : new String[] {"180,313", "300,373", "120,433"}) {
            app.act("dtap:" + king);
            app.act("wait:400");
        }
        until(app, "Solved. That's all there is to it.", "dtap:240,493");
        finish(app, "Kings");
    }

    @Test
    public void tentsWalkthroughGrassesPitchesAndSolves() throws Exception {
        Launcher app = walkthrough("Tents", 328, "Step 1 of 6");
        until(app, "Step 2 of 6", "tap:Continue");
        until(app, "Step 3 of 6", "tap:Continue");
        until(app, "Grass. That square can never hold a tent.", "tap:105,313");
        until(app, "Step 4 of 6", "tap:Continue");
        // A long press pitches the first tent, a double tap the second.
        app.act("hold:155,325");
        until(app, "Two tents, and grass sprouts around them.", "dtap:255,325");
        until(app, "Step 5 of 6", "tap:Continue");
        // A drag along the bottom row lays grass on the squares it crosses.
        until(app, "Swept: one drag marks a whole run.", "drag:105,512>305,512");
        until(app, "Step 6 of 6", "tap:Continue");
        app.act("dtap:105,401");
        app.act("wait:400");
        until(app, "Solved. That's all there is to it.", "dtap:205,451");
        finish(app, "Tents");
    }

    @Test
    public void mamboWalkthroughPlacesMoonsAndTheSunToItsEnd() throws Exception {
        Launcher app = walkthrough("Mambo", 328, "Step 1 of 7");
        app.act("tap:Continue");
        until(app, "Step 3 of 7", "tap:Continue");
        until(app, "Step 4 of 7", "tap:153,261");
        until(app, "Step 5 of 7", "tap:98,316");
        app.act("tap:262,425");
        until(app, "Step 6 of 7", "tap:262,425");
        until(app, "Step 7 of 7", "tap:153,535");
        finish(app, "Mambo");
    }

    @Test
    public void thermometersWalkthroughSweepsFillsCrossesAndSolves() throws Exception {
        Launcher app = walkthrough("Thermometers", 328, "Step 1 of 6");
        app.act("tap:Continue");
        until(app, "Crossed out. A cross is a note that a square stays", "drag:48,425>245,425");
        app.act("tap:Continue");
        until(app, "Filled from the bulb up to the square you tapped, in", "tap:48,360");
        app.act("tap:Continue");
        until(app, "Filled, and the bulb beside it with it: no gaps.", "tap:180,229");
        app.act("tap:Continue");
        until(app, "Crossed out. A cross empties its square and", "dtap:245,229");
        until(app, "Step 6 of 6", "tap:Continue");
        app.act("tap:180,294");
        app.act("wait:400");
        until(app, "Solved. Every board works out one line or one", "tap:180,360");
        finish(app, "Thermometers");
    }

    @Test
    public void cageWalkthroughPlacesClearsPencilsAndSolves() throws Exception {
        Launcher app = walkthrough("Cage Sudoku", 328, "Step 1 of 5");
        app.act("tap:Continue");
        app.act("tap:34,471");
        until(app, "Step 3 of 5", "tap:120,558");
        app.act("tap:253,362");
        app.act("tap:150,558");
        until(app, "Step 4 of 5", "tap:150,558");
        // the pencil (the pad's last key), then the 9: a note, not a digit
        app.act("tap:329,558");
        until(app, "Step 5 of 5", "tap:269,558");
        // the pencil again to place digits, then the free-play board's squares with their digits (42 on its note)
        app.act("tap:329,558");
        String[] moves = {"180,216>180", "71,253>269", "253,289>31", "144,326>240", "107,362>150", "289,398>150",
            "180,435>120", "326,508>150"};
        for (String move : moves) {
            app.act("tap:" + move.substring(0, move.indexOf('>')));
            app.act("tap:" + move.substring(move.indexOf('>') + 1) + ",558");
        }
        app.act("tap:253,362");
        until(app, "Solved. That's all there is to it.", "tap:269,558");
        finish(app, "Cage Sudoku");
    }

    /** The game opened from Home at Standard, its "?" (at x, y 32), then the walkthrough at its first step. */
    private static Launcher walkthrough(String title, int helpX, String first) throws Exception {
        Launcher app = PlacementGamesPlayTest.open(title, "Standard");
        app.act("tap:" + helpX + ",32");
        ShadingGamesPlayTest.cardTo(app, "Play the one-minute");
        List<String> texts = app.act("tap:Play the one-minute");
        assertTrue(texts.toString(), texts.contains(first));
        return app;
    }

    /** Plays action, then waits (bounded) until text shows. */
    private static void until(Launcher app, String text, String action) throws Exception {
        List<String> texts = app.act(action);
        // A message's lines are read joined, as a user reads them (where they break depends on the font).
        for (int tries = 0; tries < 40 && !String.join(" ", texts).contains(text); tries++) {
            texts = app.act("wait:200");
        }
        assertTrue(text + " after " + action + ": " + texts, String.join(" ", texts).contains(text));
    }

    /** Finish closes the walkthrough: the board is back under its title. */
    private static void finish(Launcher app, String title) throws Exception {
        List<String> texts = app.act("tap:Finish");
        assertTrue(texts.toString(), texts.contains(title) && texts.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }
}
