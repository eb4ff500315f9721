package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.LevelEntry;
import unnamed.LevelProgressCompanion;
import unnamed.SudokuBoard;
import unnamed.SudokuPuzzle;

/**
 * Levels counts a level board's solve (through Launcher, as a user would): Level 1's Sudoku, opened from Home's Levels
 * tab, is filled by touch with its solution; the result's Next in level opens the level's next puzzle, and the Levels
 * route then has "1 of 5 solved".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class LevelSolveTest {

    @Test
    public void solvingLevelOnesSudokuCountsInTheLevel() throws Exception {
        System.setProperty("launch.out", "target/screens/levelsolve");
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:Levels");
        app.act("tap:40,313");
        app.act("tap:Level 1");
        app.act("tap:Sudoku");
        List<String> board = app.act("wait:1500");
        assertTrue(board.toString(), board.contains("Standard \u00b7 Level 1"));
        ShadingGamesPlayTest.offerTaken(app);

        // The level's Sudoku board, dealt from its seed as the level lists it.
        LevelEntry entry = null;
        for (Object item : LevelProgressCompanion.EMPTY.levelsFor(1)) {
            if (((LevelEntry) item).gameId.equals("sudoku")) {
                entry = (LevelEntry) item;
            }
        }
        SudokuBoard sudoku = (SudokuBoard) SudokuPuzzle.INSTANCE.create(entry.seed, entry.difficulty);
        // The digit row: the lowest drawn digits; the board's squares stand above it (as SudokuPlayTest finds them).
        Launcher.Drawn[] digits = new Launcher.Drawn[10];
        for (Launcher.Drawn text : app.drawn()) {
            if (text.text.matches("[1-9]")) {
                int digit = Integer.parseInt(text.text);
                if (digits[digit] == null || text.y > digits[digit].y) {
                    digits[digit] = text;
                }
            }
        }
        float cell = (360 - 24) / 9f;
        float top = digits[9].y - 9 * cell - 40;
        for (int square = 0; square < 81; square++) {
            if (((Boolean) sudoku.given.get(square))) {
                continue;
            }
            Launcher.Drawn digit = digits[((Number) sudoku.solution.get(square)).intValue()];
            app.act("tap:" + (int) (12 + cell * (square % 9 + 0.5f)) + "," + (int) (top + cell * (square / 9 + 0.5f)));
            app.act("tap:" + (int) digit.x + "," + (int) digit.y);
        }
        List<String> result = app.act("wait:1500");
        assertTrue(result.toString(), ResultTest.congratulated(result) && result.contains("Next in level 1"));
        // Next in level opens the level's next puzzle; Levels counts the solve.
        String next = result.get(result.indexOf("Next in level 1") + 1);
        app.act("tap:" + next);
        List<String> nextBoard = app.act("wait:1500");
        for (int i = 0; i < 50 && nextBoard.toString().contains("Setting out"); i++) {
            nextBoard = app.act("wait:200");
        }
        assertTrue(nextBoard.toString(), nextBoard.contains(next.substring(0, next.indexOf(" \u00b7"))) && nextBoard.contains("Standard \u00b7 Level 1"));
        assertTrue(app.act("back").contains("Day one awaits"));
        // After a first solve Home offers the daily reminder under its header: declined first, as a user would.
        List<String> home = app.act("tap:No thanks");
        for (int tries = 0; tries < 20 && home.contains("No thanks"); tries++) {
            home = app.act("wait:250");
        }
        List<String> levels = app.act("tap:40,313");
        assertTrue(levels.toString(), levels.contains("1 of 5 solved"));
    }
}
