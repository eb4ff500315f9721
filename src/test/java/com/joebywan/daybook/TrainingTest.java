package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Techniques (from Stats) and Training (from Settings and Home's Training tab), played from the start as a user would
 * (through Launcher). The exam runs first: a test that fails mid-frame leaves the next one without the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class TrainingTest {

    /** A move's background work (the board's hint search) may end after the last step: its result lands on this
     *  test's looper, not at the next test's start. */
    @After
    public void settle() throws Exception {
        for (int step = 0; step < 10; step++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void techniquesListEachGamesTechniquesAndGuideOpensItsPage() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        List<String> stats = app.act("tap:Day one awaits");
        assertTrue(stats.toString(), stats.contains("Techniques"));
        List<String> techniques = app.act("tap:Techniques");
        assertTrue(techniques.toString(), techniques.contains("Atoms"));
        assertTrue(techniques.toString(), techniques.contains("An atom with one neighbour left"));
        assertTrue(techniques.toString(), techniques.contains("Guide"));
        assertTrue(techniques.toString(), techniques.contains("Practise"));

        app.act("tap:Guide");
        Intent intent = shadowOf(app.controller().get()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://daybook.example/daybook/guide/atoms/#one-neighbour", intent.getDataString());
    }

    @Test
    public void examBoardOpensFromTraining() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        List<String> settings = app.act("tap:314,40");
        assertTrue(settings.toString(), settings.contains("Practise what the hints teach"));
        List<String> training = app.act("tap:Practise what the hints teach");
        assertTrue(training.toString(), training.contains("Training"));
        assertTrue(training.toString(), training.contains("Pipes"));
        List<String> pipes = app.act("tap:Pipes");
        assertTrue(pipes.toString(), pipes.contains("Pipes training"));
        assertTrue(pipes.toString(), pipes.contains("The edge rule"));
        app.act("tap:The edge rule");
        List<String> exam = app.act("wait:1500");
        assertTrue(exam.toString(), exam.contains("0 of 3 in a row"));
        assertTrue(exam.toString(), exam.contains("Find the move: The edge rule"));
        assertTrue(exam.toString(), exam.contains("Hint"));
        assertTrue(exam.toString(), exam.contains("Check"));
    }

    @Test
    public void examSudokuBoardShowsTheHintAndTakesATypedDigit() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:314,40");
        app.act("tap:Practise what the hints teach");
        app.act("tap:Sudoku");
        dealt(app, app.act("tap:A digit's only place in a box"));
        List<String> hint = app.act("tap:Hint");
        assertTrue(hint.toString(), hint.contains("Where can 5 go in the top-left box?"));
        app.act("tap:47,165");
        // A typed key leaves touch mode, which focuses the first focusable view (ViewRootImpl.leaveTouchMode);
        // Launcher's type: hands the keys straight to the decor view.
        app.controller().get().getWindow().getDecorView().restoreDefaultFocus();
        List<String> answered = app.act("type:5");
        // Right, but after the hint (HINTED): the streak stays as it was.
        assertTrue(answered.toString(), answered.contains("0 of 3 in a row"));
        assertTrue(answered.toString(), answered.contains("Correct: A digit's only place in a box"));
    }

    @Test
    public void hintInPlayMarksItsTechniqueLearned() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:Day one awaits");
        app.act("tap:Techniques");
        assertEquals(0, atomsTicks(app));
        app.act("back");
        app.act("back");
        // Today's Standard Atoms board from the Archive (its row is the first), then its Hint (the bulb of the
        // controls row, above "How to play").
        app.act("tap:230,40");
        Launcher.Drawn row = drawn(app, "Atoms");
        for (Launcher.Drawn text : app.drawn()) {
            if (text.text.equals("Standard") && Math.abs(text.y - row.y) < 12) {
                app.act("tap:" + (int) text.x + "," + (int) text.y);
            }
        }
        for (int tries = 0; tries < 40 && drawn(app, "How to play") == null; tries++) {
            Thread.sleep(250);
            app.act("wait:100");
        }
        List<String> hinted = app.act("tap:292," + (int) (drawn(app, "How to play").y - 58));
        assertTrue(hinted.toString(), !hinted.contains("How to play"));
        app.act("back");
        app.act("back");
        app.act("tap:Day one awaits");
        app.act("tap:Techniques");
        assertEquals(1, atomsTicks(app));
    }

    @Test
    public void examThreeRightInARowPassTheTechnique() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:314,40");
        app.act("tap:Practise what the hints teach");
        app.act("tap:Sudoku");
        List<String> exam = app.act("tap:A digit's only place in a box");
        for (int round = 0; round < 3; round++) {
            dealt(app, exam);
            // The round's board as the screen gets it (the hint catalogue keeps one list), and its hint's digit.
            unnamed.SudokuBoard board = (unnamed.SudokuBoard) unnamed.TrainingRulesTest.examBoard("sudoku", "hidden-single-box", round);
            unnamed.SudokuBoard answer = (unnamed.SudokuBoard) unnamed.SudokuPuzzle.INSTANCE.findHint(board).mapper.test(board);
            int cell = 0;
            while (answer.values.get(cell).equals(board.values.get(cell))) {
                cell++;
            }
            // The 9x9 board spans 30..330 x 82..382.
            app.act("tap:" + (int) (30 + 33.3f * (cell % 9 + 0.5f)) + "," + (int) (82 + 33.3f * (cell / 9 + 0.5f)));
            app.controller().get().getWindow().getDecorView().restoreDefaultFocus();
            exam = app.act("type:" + answer.values.get(cell));
            String verdict = round < 2 ? (round + 1) + " of 3 in a row" : "Passed!";
            for (int tries = 0; tries < 40 && !exam.contains(verdict); tries++) {
                Thread.sleep(250);
                exam = app.act("wait:100");
            }
            assertTrue(exam.toString(), exam.contains(verdict));
            if (round < 2) {
                exam = app.act("tap:Next board");
            }
        }
        // The praise card: the technique and "3 in a row", and the hint its pass unlocks (which takes the trained count's place).
        assertTrue(exam.toString(), exam.contains("3 in a row"));
        assertTrue(exam.toString(), exam.contains("a digit's only place in a box"));
        List<String> summary = app.act("tap:Back to Sudoku training");
        assertTrue(summary.toString(), summary.contains("1 of 8 passed"));
    }

    @Test
    public void finalBoardSolvedGraduates() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        // Home's Training tab: its cards open a game's training.
        app.act("tap:Training");
        // The tab's own Sudoku card: the last "Sudoku" (Today's three may hold one above it).
        Launcher.Drawn card = null;
        for (Launcher.Drawn text : app.drawn()) {
            card = text.text.equals("Sudoku") ? text : card;
        }
        app.act("tap:" + (int) card.x + "," + (int) card.y);
        app.drag(600, 200);
        app.act("wait:300");
        app.act("tap:Final board");
        for (int tries = 0; tries < 40 && drawn(app, "0 moves") == null; tries++) {
            Thread.sleep(250);
            app.act("wait:100");
        }
        // Every open square of the board (the 9x9 board spans 30..330 x 82..382) gets its answer typed in.
        unnamed.SudokuBoard board = (unnamed.SudokuBoard) unnamed.TrainingRulesTest.finalBoard("sudoku");
        List<String> solved = null;
        for (int cell = 0; cell < 81; cell++) {
            if (((Number) board.values.get(cell)).intValue() == 0) {
                app.act("tap:" + (int) (30 + 33.3f * (cell % 9 + 0.5f)) + "," + (int) (82 + 33.3f * (cell / 9 + 0.5f)));
                app.controller().get().getWindow().getDecorView().restoreDefaultFocus();
                solved = app.act("type:" + board.solution.get(cell));
            }
        }
        solved = app.act("wait:500");
        assertTrue(solved.toString(), solved.contains("Solved!"));
        assertTrue(solved.toString(), solved.contains("You are now a Sudoku graduate."));
        // The card's title shows once: the close bar over it keeps to its chevron while the card is open.
        assertEquals(solved.toString(), 1, java.util.Collections.frequency(solved, "Solved!"));
        // Back (the system's, then the screen's) goes the way it came: the training opened from Home, then Home.
        List<String> summary = app.act("back");
        assertTrue(summary.toString(), summary.contains("Sudoku training"));
        List<String> home = app.act("tap:18,33");
        assertTrue(home.toString(), home.contains("Today's three"));
    }

    /** The exam's round is dealt off the main thread: real time passes until its board and Hint show. */
    private static List<String> dealt(Launcher app, List<String> texts) throws Exception {
        for (int tries = 0; tries < 40 && !texts.contains("Hint"); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        return texts;
    }

    private static Launcher.Drawn drawn(Launcher app, String text) {
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                return drawn;
            }
        }
        return null;
    }

    /** The Atoms card's technique rows with the learned tick (dark pixels left of the title) on the Techniques list. */
    private static int atomsTicks(Launcher app) {
        android.view.View root = app.controller().get().getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        float top = drawn(app, "Atoms").y;
        float bottom = drawn(app, "Cage Sudoku") != null ? drawn(app, "Cage Sudoku").y : shot.getHeight();
        int ticks = 0;
        for (Launcher.Drawn title : app.drawn()) {
            if (title.y <= top || title.y >= bottom || title.text.equals("Guide") || title.text.equals("Practise")) {
                continue;
            }
            int dark = 0;
            for (int x = 30; x < 52; x++) {
                for (int y = (int) title.y - 8; y < (int) title.y + 8; y++) {
                    int pixel = shot.getPixel(x, y);
                    dark += android.graphics.Color.red(pixel) + android.graphics.Color.green(pixel) < 300 ? 1 : 0;
                }
            }
            ticks += dark > 10 ? 1 : 0;
        }
        return ticks;
    }
}
