package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ArrowBoard;
import unnamed.ArrowLevel;
import unnamed.CalendarDate;
import unnamed.DailySeeds;
import unnamed.Difficulty;
import unnamed.FrameSequence;
import unnamed.InequalityPuzzle;
import unnamed.PuzzleSubstate09;
import unnamed.PuzzleSubstate24;
import unnamed.RegionsPuzzle;
import unnamed.UnblockCar;
import unnamed.UnblockPuzzle;

/**
 * A hardware key from the start (through Launcher, as a user would): Unblock's card on Home opens its board, a car
 * dragged one square slides (Moves 1), and Ctrl+Z (the board's key map, KeyHandler) takes the slide back (Moves 0).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class KeysTest {

    @Test
    public void ctrlZUndoesADraggedMove() throws Exception {
        System.setProperty("launch.out", "target/screens/keys");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        app.act("tap:Standard");
        PieceGamesPlayTest.open(app, "Unblock");
        FrameSequence board = (FrameSequence) UnblockPuzzle.INSTANCE.createLevel(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "unblock", Difficulty.STANDARD), Difficulty.STANDARD);
        // The first car that can slide one square (6 x 6 squares of 49.3 px from 33,102).
        for (int car = 0; car < board.cars.size(); car++) {
            for (int distance : new int[] {1, -1}) {
                if (board.move(car, distance) == board) {
                    continue;
                }
                UnblockCar moved = (UnblockCar) board.cars.get(car);
                int x = (int) (33 + (moved.col + 0.5f) * 49.3f);
                int y = (int) (102 + (moved.row + 0.5f) * 49.3f);
                int dx = moved.across ? (int) (distance * 49.3f) : 0;
                int dy = moved.across ? 0 : (int) (distance * 49.3f);
                app.act("drag:" + x + "," + y + ">" + (x + dx) + "," + (y + dy) + ">" + (x + dx) + "," + (y + dy));
                List<String> texts = app.act("wait:300");
                assertTrue("no slide: " + texts, texts.contains("Moves 1 \u00b7 par " + board.par));
                app.act("key:ctrl+z");
                texts = app.act("wait:300");
                assertTrue("Ctrl+Z: " + texts, texts.contains("Moves 0 \u00b7 par " + board.par));
                return;
            }
        }
        throw new AssertionError("no car can slide");
    }

    /**
     * Pointers by keys (ArrowTapAction, the first commit's key handler): a direction key selects the first arrow's tail,
     * Enter taps that arrow: it flies off (one arrow fewer) or, blocked, bumps (three bumps: "Out of lives").
     */
    @Test
    public void pointersTakesADirectionKeyAndEnter() throws Exception {
        System.setProperty("launch.out", "target/screens/keys");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        PathGamesPlayTest.open(app, "Arrows", "Standard");
        ArrowBoard board = (ArrowBoard) ArrowLevel.INSTANCE.generateLevel(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "pointers", Difficulty.STANDARD), Difficulty.STANDARD);
        List<String> texts = app.act("key:dpad_right");
        assertTrue(texts.toString(), texts.contains(board.arrows.size() + " arrows left"));
        boolean free = board.countInGroup(0) < 0;
        for (int presses = free ? 1 : 3; presses > 0; presses--) {
            app.act("key:enter");
            texts = app.act("wait:500");
        }
        assertTrue(texts.toString(), free ? texts.contains((board.arrows.size() - 1) + " arrows left") : texts.contains("Out of lives"));
    }

    /** Equation's Enter key submits the typed row as its Enter on screen does ("Enter submits"): a short row's notice. */
    @Test
    public void equationsEnterKeySubmits() throws Exception {
        System.setProperty("launch.out", "target/screens/keys");
        Launcher app = new Launcher();
        NumberGamesPlayTest.open(app, "Equation", "Expert");
        for (String key : new String[] {"1", "+", "2", "=", "3"}) {
            app.act("tap:" + key);
        }
        List<String> texts = app.act("key:enter");
        assertTrue("Enter: " + texts, texts.contains("Not enough symbols"));
    }

    /**
     * Inequality's and Regions' keys (LayoutLambda kinds 0 and 1): after a tap on the top left square, arrows walk to
     * the last square that is not given, a digit typed there shows on the board and, typed again, goes.
     */
    @Test
    public void inequalityAndRegionsTakeArrowsAndDigits() throws Exception {
        for (String game : new String[] {"Inequality", "Regions"}) {
            System.setProperty("launch.out", "target/screens/keys/" + game);
            Launcher app = new Launcher();
            HomeTabsTest.home(app);
            ShadingGamesPlayTest.open(app, game, "Standard");
            ShadingGamesPlayTest.offerTaken(app);
            long seed = DailySeeds.seedFor(new CalendarDate(LocalDate.now()), game.toLowerCase(), Difficulty.STANDARD);
            int size;
            List givens;
            if (game.equals("Inequality")) {
                PuzzleSubstate09 board = (PuzzleSubstate09) InequalityPuzzle.INSTANCE.generate(seed, Difficulty.STANDARD);
                size = board.size;
                givens = board.givens;
            } else {
                PuzzleSubstate24 board = (PuzzleSubstate24) RegionsPuzzle.INSTANCE.generate(seed, Difficulty.STANDARD);
                size = board.size;
                givens = board.givens;
            }
            int cell = givens.lastIndexOf(Boolean.FALSE);
            // The top left square tapped (the board fills the width from y 66), then arrows to that square.
            app.act("tap:" + 180 / size + "," + (66 + 180 / size));
            for (int step = 0; step < cell % size; step++) {
                app.act("key:dpad_right");
            }
            for (int step = 0; step < cell / size; step++) {
                app.act("key:dpad_down");
            }
            long before = app.act("wait:200").stream().filter("1"::equals).count();
            List<String> typed = app.act("type:1");
            assertEquals(game + " 1 typed: " + typed, before + 1, typed.stream().filter("1"::equals).count());
            List<String> cleared = app.act("type:1");
            assertEquals(game + " 1 again: " + cleared, before, cleared.stream().filter("1"::equals).count());
            app.controller().pause().stop().destroy();
        }
    }

    /** Sets' keys (KeyHandler kind 2, then the board's): three cards picked, Ctrl+Z takes the last back, H asks the hint. */
    @Test
    public void setsTakesCtrlZAndH() throws Exception {
        System.setProperty("launch.out", "target/screens/keys/sets");
        Launcher app = new Launcher();
        NumberGamesPlayTest.open(app, "Sets", "Standard");
        for (String card : new String[] {"69", "180", "291"}) {
            app.act("tap:" + card + ",210");
        }
        List<String> texts = app.act("key:ctrl+z");
        assertTrue("Ctrl+Z: " + texts, texts.contains("0 of 3 sets found"));
        texts = app.act("key:h");
        for (int waits = 0; waits < 40 && !texts.contains("Why?"); waits++) {
            texts = app.act("wait:100");
        }
        assertTrue("H: " + texts, texts.contains("Why?"));
    }

    /** The mini crossword's keys (SquareTapHandler): Space turns the entry, as its controls say, and X types an X. */
    @Test
    public void crosswordSpaceTurnsAndXTypes() throws Exception {
        System.setProperty("launch.out", "target/screens/keys/crossword");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        WordGamesPlayTest.open(app, "Crossword", "Standard");
        Launcher.Drawn one = app.drawn().stream().filter(d -> d.text.equals("1")).findFirst().get();
        List<String> texts = app.act("tap:" + (int) (one.x + 12) + "," + (int) (one.y + 12));
        String turned = texts.stream().anyMatch(t -> t.startsWith("1A ")) ? "1D " : "1A ";
        long xs = texts.stream().filter("X"::equals).count();
        texts = app.act("key:space");
        assertTrue("Space turns to " + turned + texts, texts.stream().anyMatch(t -> t.startsWith(turned)));
        texts = app.act("type:x");
        assertEquals("X typed: " + texts, xs + 1, texts.stream().filter("X"::equals).count());
    }
}
