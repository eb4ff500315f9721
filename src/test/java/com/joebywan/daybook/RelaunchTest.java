package com.joebywan.daybook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app started again and again in one process, as a user backing out and coming back does: each start shows Home.
 * Each visit leaves a walkthrough glowing (its frames still asked for) when the activity closes; the next start's
 * screen needs frames of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RelaunchTest {

    @Test
    public void start1() throws Exception {
        visit();
    }

    @Test
    public void start2() throws Exception {
        visit();
    }

    @Test
    public void start3() throws Exception {
        visit();
    }

    /** The board's walkthrough pill shows on a game's first visit; once taken, the next visit offers it no more. */
    @Test
    public void walkthroughOfferedOnTheFirstVisitOnly() throws Exception {
        System.setProperty("launch.out", "target/screens/relaunch-offer");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        List<String> board = atoms(app);
        for (int tries = 0; tries < 20 && !board.contains("One-minute walkthrough"); tries++) {
            board = app.act("wait:200");
        }
        assertTrue(board.toString(), board.contains("Atoms") && board.contains("One-minute walkthrough"));
        // The pill's lower line: the pill has its own band above the board, so the board takes none of its taps.
        assertTrue(app.act("tap:One-minute walkthrough").contains("Step 1 of 6"));
        assertFalse(app.act("tap:Close").contains("One-minute walkthrough"));
        app.act("back");
        assertTrue(atoms(app).contains("How to play"));
        board = app.act("wait:500");
        assertFalse(board.toString(), board.contains("One-minute walkthrough"));
        app.controller().pause().stop().destroy();
    }

    /** The Atoms card (Home's first game card) opened: its texts once the board is dealt. */
    private static List<String> atoms(Launcher app) throws Exception {
        List<String> board = app.act("tap:68,540");
        for (int tries = 0; tries < 60 && !board.contains("How to play"); tries++) {
            Thread.sleep(250);
            board = app.act("wait:100");
        }
        return board;
    }

    /** Home, then the Atoms card's walkthrough left on its glowing first step, and the app backed out of. */
    private static void visit() throws Exception {
        System.setProperty("launch.out", "target/screens/relaunch");
        Launcher app = new Launcher();
        List<String> home = app.start();
        if (home.contains("Start")) {
            home = app.act("tap:Start");
        }
        assertTrue(home.toString(), home.contains("Today's three"));
        atoms(app);
        // The help button at the header's right end.
        app.act("tap:328,32");
        assertTrue(app.act("tap:Play the one-minute").contains("Step 1 of 6"));
        app.controller().pause().stop().destroy();
    }
}
