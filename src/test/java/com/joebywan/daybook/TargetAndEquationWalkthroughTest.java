/*
 * Plays the Target and Equation one-minute walkthroughs through Launcher, from the Standard board
 * to Finish. Each test opens its board with NumberGamesPlayTest.open, taps the header point 328,32
 * and then "Play the one-minute" to start the walkthrough, and moves through its steps with
 * Continue taps and keys pressed through NumberGamesWalkthroughTest.tapLast. Both end by asserting
 * that the board is back with no "Step " text showing, then take the activity controller through
 * pause, stop and destroy.
 */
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
 * The one-minute walkthroughs of Target and Equation played to Finish, in a JVM of their own (after four other
 * walkthroughs in one JVM the app's first screen stayed blank: see NumberGamesWalkthroughTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class TargetAndEquationWalkthroughTest {

    /** Target's walkthrough: its six tiles show, the step's 25 × 4 is taken, Finish closes on the last step. */
    @Test
    public void targetWalkthrough() throws Exception {
        Launcher app = new Launcher();
        NumberGamesPlayTest.open(app, "Target", "Standard");
        app.act("tap:328,32");
        List<String> first = app.act("tap:Play the one-minute");
        // The six tiles are the texts right after the instruction line. If that line's text
        // changes, indexOf returns -1, tiles becomes 0, and the sublist then compares the screen's
        // first six texts instead.
        int tiles = first.indexOf("Tap a number, then + \u2212 \u00d7 \u00f7") + 1;
        assertEquals(first.toString(), List.of("25", "4", "3", "2", "7", "1"), first.subList(tiles, tiles + 6));
        app.act("tap:Continue");
        NumberGamesWalkthroughTest.tapLast(app, "25");
        NumberGamesWalkthroughTest.tapLast(app, "\u00d7");
        // 25 × 4 makes 100, the new tile that this step names.
        NumberGamesWalkthroughTest.step(app, "100 is a new tile", () -> NumberGamesWalkthroughTest.tapLast(app, "4"));
        NumberGamesWalkthroughTest.step(app, "Step 3 of 3", () -> app.act("tap:Continue"));
        List<String> board = app.act("tap:Finish");
        assertTrue(board.toString(), board.contains("Target") && board.stream().noneMatch(t -> t.startsWith("Step ")));
        // Ending the activity's lifecycle here keeps this test's activity from living on into the
        // other test's Launcher.
        app.controller().pause().stop().destroy();
    }

    /** Equation's walkthrough: 9+9=18 and 3×5=15 typed on the keys and scored, Finish. */
    @Test
    public void equationWalkthrough() throws Exception {
        Launcher app = new Launcher();
        NumberGamesPlayTest.open(app, "Equation", "Standard");
        app.act("tap:328,32");
        app.act("tap:Play the one-minute");
        // In Equation, two Continues come before the keypad is used; in Target, one Continue comes
        // before the tiles.
        app.act("tap:Continue");
        app.act("tap:Continue");
        // The keys spell 9+9=18, a true equation, which the next step scores with Enter.
        for (String key : new String[] {"9", "+", "9", "=", "1", "8"}) {
            NumberGamesWalkthroughTest.tapLast(app, key);
        }
        NumberGamesWalkthroughTest.step(app, "Green is the right symbol", () -> NumberGamesWalkthroughTest.tapLast(app, "Enter"));
        app.act("tap:Continue");
        // The second equation, 3×5=15, is entered the same way. The Continue that follows its
        // Enter then reaches the last of the five steps.
        for (String key : new String[] {"3", "\u00d7", "5", "=", "1", "5"}) {
            NumberGamesWalkthroughTest.tapLast(app, key);
        }
        NumberGamesWalkthroughTest.tapLast(app, "Enter");
        NumberGamesWalkthroughTest.step(app, "Step 5 of 5", () -> app.act("tap:Continue"));
        List<String> board = app.act("tap:Finish");
        assertTrue(board.toString(), board.contains("Equation") && board.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }
}
