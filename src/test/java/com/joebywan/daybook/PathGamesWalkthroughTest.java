package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The one-minute walkthroughs of Pipes, Atoms, Pearls, Trail, Loop and Links (from the board's "?"), each played step by
 * step as its texts ask (taps, and drags in one stroke) to its last step and Finish; then Pearls' the same way, and
 * Arrows' (pages only) to Finish. The boards move up and down with the length of a step's text: squares are found from a number
 * drawn on them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class PathGamesWalkthroughTest {

    /**
     * Pipes (3x3 tiles of 109 px): the three border tiles turned, then the end under the straight, Finish; then, back
     * on Home in the same start (a fifth start in one JVM is known to stay blank), Loop's.
     */
    @Test
    public void pipesAndLoopWalkthroughs() throws Exception {
        Launcher app = start(new Launcher(), "Pipes");
        app.act("tap:Continue");
        app.act("tap:Continue");
        app.act("tap:70,397");
        app.act("tap:70,288");
        step(app, "Each fits the border", "tap:180,288");
        app.act("tap:Continue");
        step(app, "Joined.", "tap:70,507");
        finish(app, "Pipes", "Step 5 of 5");
        app.act("back");
        loop(start(app, "Loop"));
    }

    /** Atoms (3x3 squares of 109 px): a bond dragged and doubled by a tap, a gap tapped round to none, a bond. */
    @Test
    public void atomsWalkthrough() throws Exception {
        Launcher app = start(new Launcher(), "Atoms");
        app.act("tap:Continue");
        app.act("tap:Continue");
        float[] corner = at(app, "2", -15, 0);
        app.act("drag:" + point(corner, 0, 0, 109) + ">" + point(corner, 1, 0, 109));
        step(app, "Doubled.", "tap:" + point(corner, 0.5f, 0, 109));
        app.act("tap:Continue");
        corner = at(app, "2", -15, 0);
        app.act("tap:" + point(corner, 2, 1.5f, 109));
        app.act("tap:" + point(corner, 2, 1.5f, 109));
        step(app, "Cleared.", "tap:" + point(corner, 2, 1.5f, 109));
        app.act("tap:Continue");
        corner = at(app, "2", -15, 0);
        step(app, "Bonded.", "tap:" + point(corner, 1.5f, 2, 109));
        finish(app, "Atoms", "Step 6 of 6");
        // Pearls' walkthrough (5x5 squares of 60 px): the corner pearl's arms, across the white pearl, an edge
        // crossed, the wrong turn drawn and rubbed out.
        app.act("back");
        start(app, "Pearls");
        app.act("tap:Continue");
        step(app, "Drawn. A black pearl", pearls(app, 2, 0, 1, 0, 0, 0, 0, 1, 0, 2));
        app.act("tap:Continue");
        step(app, "Straight through.", pearls(app, 4, 0, 4, 1, 4, 2));
        app.act("tap:Continue");
        step(app, "Crossed.", pearls(app, 0.5f, 1).replace("drag:", "tap:"));
        app.act("tap:Continue");
        step(app, "It can't", pearls(app, 3, 0, 3, 1));
        app.act("tap:Continue");
        step(app, "Rubbed out.", pearls(app, 3, 1, 3, 0));
        finish(app, "Pearls", "Step 7 of 7");
        app.controller().pause().stop().destroy();
    }

    /** Trail (4x4 squares of 82 px): the line drawn on from 1 drag by drag, a dash cut back, a step rubbed out. */
    @Test
    public void trailWalkthrough() throws Exception {
        Launcher app = start(new Launcher(), "Trail");
        app.act("tap:Continue");
        app.act("tap:Continue");
        // The squares: 1 is square 1 (row 0, column 1); the answer runs 1, 0, 4, 8, 12, 13, 9/10 (the dash), 14.
        step(app, "Every line starts on 1.", drag(app, 82, 0, 1, 0, 0));
        app.act("tap:Continue");
        step(app, "Carry on from the end", drag(app, 82, 0, 0, 1, 0));
        app.act("tap:Continue");
        step(app, "Numbers come in order", drag(app, 82, 1, 0, 2, 0));
        app.act("tap:Continue");
        app.act(drag(app, 82, 2, 0, 2, 1, 2, 2));
        step(app, "Everything after it is gone.", "tap:" + point(origin(app, 82), 2, 0, 82));
        app.act("tap:Continue");
        step(app, "The corner's safe.", drag(app, 82, 2, 0, 3, 0));
        app.act("tap:Continue");
        app.act(drag(app, 82, 3, 1, 3, 2));
        step(app, "Rubbed out.", drag(app, 82, 3, 2, 3, 1));
        finish(app, "Trail", "Step 9 of 9");
        // Arrows' walkthrough: three pages over its board.
        app.act("back");
        start(app, "Arrows");
        app.act("tap:Continue");
        finish(app, "Arrows", "Step 3 of 3");
        app.controller().pause().stop().destroy();
    }

    /** Loop (dots 62.5 px apart): the corner drawn round, an edge crossed, a line drawn between the 0s and rubbed out. */
    private static void loop(Launcher app) throws Exception {
        app.act("tap:Continue");
        // The top left dot lies half a square left of and above the 3's text (drawn at its square's centre).
        float[] dot = at(app, "3", -31, -31);
        step(app, "Drawn. A 3 in a corner", "drag:" + point(dot, 1, 0, 62.5f) + ">" + point(dot, 0, 0, 62.5f) + ">"
                + point(dot, 0, 1, 62.5f));
        app.act("tap:Continue");
        step(app, "Crossed.", "tap:" + point(at(app, "3", -31, -31), 0, 2.5f, 62.5f));
        app.act("tap:Continue");
        dot = at(app, "3", -31, -31);
        step(app, "It can't", "drag:" + point(dot, 1, 2, 62.5f) + ">" + point(dot, 1, 3, 62.5f));
        app.act("tap:Continue");
        dot = at(app, "3", -31, -31);
        step(app, "Rubbed out.", "drag:" + point(dot, 1, 3, 62.5f) + ">" + point(dot, 1, 2, 62.5f));
        finish(app, "Loop", "Step 6 of 6");
        app.controller().pause().stop().destroy();
    }

    /** Links (5x5 squares of 60 px): the corner path, on to the other 1, the corner by the 5, a wrong step rubbed out. */
    @Test
    public void linksWalkthrough() throws Exception {
        Launcher app = start(new Launcher(), "Links");
        app.act("tap:Continue");
        step(app, "Drawn. A corner", links(app, 4, 1, 4, 0, 3, 0));
        app.act("tap:Continue");
        step(app, "Joined: path 1", links(app, 3, 0, 2, 0, 1, 0, 0, 0));
        app.act("tap:Continue");
        step(app, "Drawn, and it takes", links(app, 3, 4, 4, 4, 4, 3));
        app.act("tap:Continue");
        step(app, "Now the 3", links(app, 1, 2, 1, 3));
        app.act("tap:Continue");
        step(app, "Rubbed out.", links(app, 1, 3, 1, 2));
        finish(app, "Links", "Step 7 of 7");
        app.controller().pause().stop().destroy();
    }

    /** Opens the game from Home (a new app started there first) and its walkthrough from the board's "?". */
    private static Launcher start(Launcher app, String title) throws Exception {
        if (app.controller() == null) {
            HomeTabsTest.home(app);
        }
        PathGamesPlayTest.open(app, title, "Standard");
        app.act("tap:328,32");
        app.act("tap:Play the one-minute");
        return app;
    }

    /** Plays action, then checks a text starting with expected shows. */
    private static void step(Launcher app, String expected, String action) throws Exception {
        List<String> texts = app.act(action);
        assertTrue(expected + " in " + texts, texts.stream().anyMatch(t -> t.startsWith(expected)));
    }

    /** Continue to the last step, then Finish back on the game's board. */
    private static void finish(Launcher app, String title, String last) throws Exception {
        step(app, last, "tap:Continue");
        List<String> board = app.act("tap:Finish");
        assertTrue(board.toString(), board.contains(title) && board.stream().noneMatch(t -> t.startsWith("Step ")));
    }

    /** The first number text on the board (below the step's text), moved by dx, dy. */
    private static float[] at(Launcher app, String text, float dx, float dy) {
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text) && drawn.y > 130) {
                return new float[] {drawn.x + dx, drawn.y + dy};
            }
        }
        throw new AssertionError("no " + text + " on the board: " + app.texts());
    }

    /** The point row, column squares (of size px) from origin, as "x,y". */
    private static String point(float[] origin, float row, float column, float size) {
        return (int) (origin[0] + column * size) + "," + (int) (origin[1] + row * size);
    }

    /** Trail's top left square's middle: 1 (square 1) is drawn 11 px right of its middle. */
    private static float[] origin(Launcher app, float size) {
        return at(app, "1", -11 - size, 0);
    }

    /** A drag through the squares given as row, column pairs. */
    private static String drag(Launcher app, float size, int... cells) {
        float[] origin = origin(app, size);
        StringBuilder drag = new StringBuilder("drag:");
        for (int k = 0; k < cells.length; k += 2) {
            drag.append(k > 0 ? ">" : "").append(point(origin, cells[k], cells[k + 1], size));
        }
        return drag.toString();
    }

    /** Pearls: a drag through the squares given as row, column pairs (the board starts 27 px below the step's text). */
    private static String pearls(Launcher app, float... cells) {
        float textEnd = 0;
        for (Launcher.Drawn drawn : app.drawn()) {
            textEnd = drawn.y < 600 ? Math.max(textEnd, drawn.y) : textEnd;
        }
        float[] origin = {60, textEnd + 56};
        StringBuilder drag = new StringBuilder("drag:");
        for (int k = 0; k < cells.length; k += 2) {
            drag.append(k > 0 ? ">" : "").append(point(origin, cells[k], cells[k + 1], 60));
        }
        return drag.toString();
    }

    /** Links: a drag through the squares given as row, column pairs (the 1 at the top left is 6 px right of its middle). */
    private static String links(Launcher app, int... cells) {
        float[] origin = at(app, "1", -6, -4);
        StringBuilder drag = new StringBuilder("drag:");
        for (int k = 0; k < cells.length; k += 2) {
            drag.append(k > 0 ? ">" : "").append(point(origin, cells[k], cells[k + 1], 60));
        }
        return drag.toString();
    }
}
