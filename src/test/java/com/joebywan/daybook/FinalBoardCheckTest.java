/*
 * Walks Launcher from the welcome through Training to the final board, polls until its move
 * counter reads "0 moves", then taps Check and polls for the no-mistakes answer; each wait is
 * bounded, so a board that never appears fails the assertion instead of hanging.
 */
package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The training's final board starts at rest (the first commit's PuzzleFactory kinds 16/17: FALSE): it counts moves,
 * and Check on the start board answers that nothing is wrong.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class FinalBoardCheckTest {

    @Test
    public void checkOnTheStartBoardFindsNoMistakes() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:Training");
        // A fixed window point, valid only for the 360x720 mdpi window set by @Config.
        app.act("tap:68,350");
        // Draws a finger up the screen so that entries further down, such as "Final board", scroll
        // into view.
        app.drag(600, 200);
        app.act("wait:300");
        app.act("tap:Final board");
        List<String> board = app.act("wait:100");
        // Real sleeps let work off the main thread finish; at most 40 tries of 250 ms, about 10 s,
        // before the assertion reports the texts.
        for (int tries = 0; tries < 40 && !board.contains("0 moves"); tries++) {
            Thread.sleep(250);
            board = app.act("wait:100");
        }
        assertTrue(board.toString(), board.contains("0 moves"));
        List<String> checked = app.act("tap:Check");
        for (int tries = 0; tries < 40 && !checked.contains("No mistakes so far"); tries++) {
            Thread.sleep(250);
            checked = app.act("wait:100");
        }
        assertTrue(checked.toString(), checked.contains("No mistakes so far"));
    }
}
