package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Techniques (from Stats) and Training (from Settings), played from the start as a user would (through Launcher). The
 * exam runs first: a test that fails mid-frame leaves the next one without the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class TrainingTest {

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
        app.act("tap:A digit's only place in a box");
        List<String> hint = app.act("tap:Hint");
        assertTrue(hint.toString(), hint.contains("Where can 5 go in the top-left box?"));
        app.act("tap:47,165");
        // A typed key leaves touch mode, which focuses the first focusable view (ViewRootImpl.leaveTouchMode);
        // Launcher's type: hands the keys straight to the decor view.
        app.controller().get().getWindow().getDecorView().restoreDefaultFocus();
        List<String> answered = app.act("type:5");
        assertTrue(answered.toString(), answered.contains("1 of 3 in a row"));
        assertTrue(answered.toString(), answered.contains("Correct: A digit's only place in a box"));
    }
}
