package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The one-minute walkthroughs of Kings (a tap, a double tap, a drag), Tents (a tap, a double tap), Mambo (taps,
 * the sun after a red-ringed moon) and Thermometers (a sweep, fills from the bulb, a double tap), each played from
 * the board's "?" through its steps and its free-play board to Finish (the Kings, Tents and Thermometers boards
 * solved there). Apart from Games20PlayTest: each class starts the app in a JVM
 * of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class Games20WalkthroughTest {

    @Test
    public void kingsWalkthroughCrossesCrownsSweepsAndSolves() throws Exception {
        Launcher app = walkthrough("Kings", 328, "Step 1 of 7");
        app.act("tap:Continue");
        until(app, "Step 3 of 7", "tap:Continue");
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
        Launcher app = walkthrough("Tents", 328, "Step 1 of 4");
        until(app, "Step 2 of 4", "tap:Continue");
        until(app, "Step 3 of 4", "tap:105,523");
        until(app, "Step 4 of 4", "dtap:255,325");
        for (String tent : new String[] {"155,299", "105,399"}) {
            app.act("dtap:" + tent);
            app.act("wait:400");
        }
        until(app, "Solved. Every tree has its tent, and no two tents", "dtap:205,449");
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

    /** The game opened from Home at Standard, its "?" (at x, y 32), then the walkthrough at its first step. */
    private static Launcher walkthrough(String title, int helpX, String first) throws Exception {
        Launcher app = Games20PlayTest.open(title, "Standard");
        app.act("tap:" + helpX + ",32");
        List<String> texts = app.act("tap:Play the one-minute walkthrough");
        assertTrue(texts.toString(), texts.contains(first));
        return app;
    }

    /** Plays action, then waits (bounded) until text shows. */
    private static void until(Launcher app, String text, String action) throws Exception {
        List<String> texts = app.act(action);
        for (int tries = 0; tries < 40 && !texts.contains(text); tries++) {
            texts = app.act("wait:200");
        }
        assertTrue(text + " after " + action + ": " + texts, texts.contains(text));
    }

    /** Finish closes the walkthrough: the board is back under its title. */
    private static void finish(Launcher app, String title) throws Exception {
        List<String> texts = app.act("tap:Finish");
        assertTrue(texts.toString(), texts.contains(title) && texts.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }
}
