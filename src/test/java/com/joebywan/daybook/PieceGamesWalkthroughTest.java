package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Unblock, Dominoes and Sand walkthroughs, in a JVM of their own (a later start in one JVM is known to leave its
 * first screen blank).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class PieceGamesWalkthroughTest {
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
        PieceGamesPlayTest.open(app, "Unblock");
        List<String> texts = PieceGamesPlayTest.help(app);
        assertTrue(texts.toString(), texts.contains("Play the one-minute"));
        texts = app.act("tap:Play the one-minute");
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
     * last domino tapped and laid on the glowing square and its neighbour, is judged solved; Finish goes back to the board.
     */
    @Test
    public void dominoesWalkthroughRunsToItsEnd() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/dominoes-walkthrough");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        PieceGamesPlayTest.open(app, "Dominoes");
        List<String> texts = PieceGamesPlayTest.help(app);
        assertTrue(texts.toString(), texts.contains("Play the one-minute"));
        texts = app.act("tap:Play the one-minute");
        assertTrue(texts.toString(), texts.contains("Step 1 of 1"));
        // The tray's domino under the board, then its two squares: the glowing one (row 2, column 3 of squares 62 px
        // from 36,142) for its first half, the one left of it for the other.
        app.act("tap:71,308");
        app.act("tap:192,238");
        texts = app.act("tap:129,238");
        assertTrue(texts.toString(), texts.contains("Solved. That's all there is to it."));
        texts = app.act("tap:Finish");
        assertTrue(texts.toString(), !texts.contains("Step 1 of 1") && texts.contains("Dominoes") && texts.contains("How to play"));
    }

    /**
     * The Sand walkthrough (from the board's help) runs to its end by touch: tube 1's cream poured onto tube 2, tube
     * 3's brown into the empty tube 5 and tube 2's cream onto tube 3 (each judged by the step's check), then the rest
     * sorted in the free-play step.
     */
    @Test
    public void sandWalkthroughRunsToItsEnd() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/sand-walkthrough");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        PieceGamesPlayTest.open(app, "Sand");
        List<String> texts = PieceGamesPlayTest.help(app);
        assertTrue(texts.toString(), texts.contains("Play the one-minute"));
        texts = app.act("tap:Play the one-minute");
        texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 2 of 4"));
        // Tubes 1-3 centred at x 78, 179, 281 (y 260); tubes 4 and 5 at x 129, 230 (y 500).
        app.act("tap:78,260");
        texts = app.act("tap:179,260");
        assertTrue(texts.toString(), texts.contains("The cream went onto the cream."));
        for (int tries = 0; tries < 40 && !texts.contains("Step 3 of 4"); tries++) {
            texts = app.act("wait:100");
        }
        assertTrue(texts.toString(), texts.contains("Step 3 of 4"));
        app.act("tap:281,260");
        app.act("tap:230,500");
        app.act("tap:179,260");
        texts = app.act("tap:281,260");
        assertTrue(texts.toString(), texts.contains("Tube 3 is all cream: finished."));
        for (int tries = 0; tries < 40 && !texts.contains("Step 4 of 4"); tries++) {
            texts = app.act("wait:100");
        }
        assertTrue(texts.toString(), texts.contains("Step 4 of 4"));
        // Tube 1's purple onto tube 2's, tube 4's purple onto them, tube 1's brown onto tube 5's.
        app.act("tap:78,260");
        app.act("tap:179,260");
        app.act("tap:129,500");
        app.act("tap:179,260");
        app.act("tap:78,260");
        texts = app.act("tap:230,500");
        assertTrue(texts.toString(), texts.contains("Sorted. That's all there is to it."));
        texts = app.act("tap:Finish");
        assertTrue(texts.toString(), !texts.contains("Step 4 of 4") && texts.contains("Sand") && texts.contains("How to play"));
    }

    /**
     * The free-play step's Hint ("Stuck? Hint shows you why"): the Dominoes walkthrough's hint names its square, Why?
     * tells why, and Show me lays the domino (judged solved).
     */
    @Test
    public void dominoesWalkthroughHintShowsWhyAndLaysTheDomino() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/dominoes-hint");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        PieceGamesPlayTest.open(app, "Dominoes");
        PieceGamesPlayTest.help(app);
        assertTrue(app.act("tap:Play the one-minute").contains("Hint"));
        List<String> texts = app.act("tap:Hint");
        for (int tries = 0; tries < 40 && !texts.contains("Why?"); tries++) {
            texts = app.act("wait:100");
        }
        // A message's lines are read joined, as a user reads them (where they break depends on the font).
        assertTrue(texts.toString(), String.join(" ", texts).contains("Look at the left glowing square: how many free"));
        texts = app.act("tap:Why?");
        assertTrue(texts.toString(), texts.contains("Show me") && String.join(" ", texts).contains("the two. So the 2-0 goes here, its 0 on the left and"));
        texts = app.act("tap:Show me");
        assertTrue(texts.toString(), texts.contains("Solved. That's all there is to it.") && !texts.contains("Hint"));
    }
}
