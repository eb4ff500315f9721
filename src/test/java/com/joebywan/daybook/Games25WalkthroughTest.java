package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Unblock's walkthrough, in a JVM of its own (a later start in one JVM is known to leave its first screen blank). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class Games25WalkthroughTest {
    /**
     * The Unblock walkthrough (from the board's help) runs to its end by touch: the truck dragged all the way left,
     * the blocking car up (each judged by the step's check), then the red car driven out in the free-play step.
     */
    @Test
    public void unblockWalkthroughRunsToItsEnd() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/unblock-walkthrough");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        Games25PlayTest.open(app, "Unblock");
        List<String> texts = Games25PlayTest.help(app);
        assertTrue(texts.toString(), texts.contains("Play the one-minute walkthrough"));
        texts = app.act("tap:Play the one-minute walkthrough");
        texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 2 of 4") && texts.contains("Moves 0 \u00b7 par 3"));
        // Squares of 44.3 px from 47,176 (151 on the last step, whose text is a line shorter).
        texts = app.act("drag:202,198>150,198>100,198>69,198");
        assertTrue(texts.toString(), texts.contains("Moves 1 \u00b7 par 3"));
        texts = app.act("wait:1500");
        assertTrue(texts.toString(), texts.contains("Step 3 of 4"));
        texts = app.act("drag:246,242>246,220>246,198");
        assertTrue(texts.toString(), texts.contains("Moves 2 \u00b7 par 3"));
        texts = app.act("wait:1500");
        assertTrue(texts.toString(), texts.contains("Step 4 of 4"));
        texts = app.act("drag:69,262>150,262>200,262>246,262");
        assertTrue(texts.toString(), texts.contains("Out in three moves, the fewest this yard allows."));
        texts = app.act("tap:Finish");
        assertTrue(texts.toString(), !texts.contains("Step 4 of 4") && texts.contains("Unblock") && texts.contains("How to play"));
    }

    /**
     * The Dominoes walkthrough (from the board's help) runs to its end by touch: its one free-play step, the tray's
     * last domino tapped and laid on the glowing square, is judged solved; Finish goes back to the board.
     */
    @Test
    public void dominoesWalkthroughRunsToItsEnd() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/dominoes-walkthrough");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        Games25PlayTest.open(app, "Dominoes");
        List<String> texts = Games25PlayTest.help(app);
        assertTrue(texts.toString(), texts.contains("Play the one-minute walkthrough"));
        texts = app.act("tap:Play the one-minute walkthrough");
        assertTrue(texts.toString(), texts.contains("Step 1 of 1") && texts.contains("Try the glowing square."));
        // The tray's domino under the board, then the glowing square (row 2, column 3 of squares 62 px from 36,142).
        app.act("tap:71,308");
        texts = app.act("tap:192,238");
        assertTrue(texts.toString(), texts.contains("Solved. That's all there is to it."));
        texts = app.act("tap:Finish");
        assertTrue(texts.toString(), !texts.contains("Step 1 of 1") && texts.contains("Dominoes") && texts.contains("How to play"));
    }
}
