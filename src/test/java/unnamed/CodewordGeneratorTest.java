/*
 * Checks Codeword boards dealt by CodewordGame.e for every Difficulty and seeds 1 to 3. Each board
 * is checked for its size, its one-to-one number-to-letter map, and its revealed letters.
 * countReadings must find a single reading, and every slot word must be in the word list. The
 * board must also save and load, and playHints must solve it. The second test types letters by
 * hand on seed 4. It checks that a wrong letter draws a mistake hint whose next state puts the
 * right letter back, and that a fully typed board is solved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import org.junit.Test;

/**
 * Codeword: the card makes a board of its own, its numbers read one way only; typing the letters or
 * following the hints solves it, and a wrong letter is flagged.
 */
public class CodewordGeneratorTest {

    @Test
    public void everyDifficultyMakesABoardReadOneWay() {
        for (Difficulty difficulty : Difficulty.values()) {
            for (long seed = 1; seed <= 3; seed++) {
                PuzzleSubstate04 board = (PuzzleSubstate04) CodewordGame.INSTANCE.e(seed, difficulty);
                // The size is ordinal plus 5, so the first difficulty deals size 5 and each later
                // one adds 1.
                assertEquals(difficulty.ordinal() + 5, board.size);
                assertFalse(board.isSolved());
                // one letter a number, none twice; every number on the grid
                assertEquals(board.solution.size(), new HashSet(board.solution).size());
                for (int number = 1; number <= board.solution.size(); number++) {
                    assertTrue(board.grid.contains(number));
                    // letters shows the answer for revealed numbers and -1 for the rest. The cast
                    // boxes -1 so both sides of the ternary compare as objects.
                    assertEquals(board.revealed.contains(number) ? board.solution.get(number - 1) : (Object) (-1),
                            board.letters.get(number - 1));
                }
                // The minimum number of givens drops by one per difficulty: at least 3 at the
                // first.
                assertTrue(board.revealed.size() >= 3 - difficulty.ordinal());
                // An expected count of 1 with limit 2 checks that no second reading is found.
                assertEquals(1, CodewordGame.countReadings(board.size, board.grid, board.solution, board.revealed, 2));
                // every word of the answer is a dictionary word
                StringBuilder answer = new StringBuilder();
                for (Object number : board.grid) {
                    int n = ((Number) number).intValue();
                    // A grid cell n reads solution entry n-1 as a letter offset from 'a', and 0 is
                    // a block written as '#'. For example, cell 3 with entry 4 gives 'e'.
                    answer.append(n == 0 ? '#' : (char) ('a' + ((Number) board.solution.get(n - 1)).intValue()));
                }
                for (GlyphSpec slot : CrosswordFiller.findSlots(answer.toString(), board.size)) {
                    assertTrue(WordListUtils.isWord(CrosswordFiller.readSlotWord(answer.toString(), slot)));
                }
                MamboGeneratorTest.assertSavesAndLoads(board);
                // At most 30 hint steps; the solved letters must equal the solution exactly.
                PuzzleSubstate04 solved = (PuzzleSubstate04) PlacementGamesTest.playHints(CodewordGame.INSTANCE, board, 30);
                assertEquals(board.solution, solved.letters);
            }
        }
    }

    @Test
    public void typingTheLettersSolvesAndAWrongLetterIsFlagged() {
        PuzzleSubstate04 board = (PuzzleSubstate04) CodewordGame.INSTANCE.e(4L, Difficulty.STANDARD);
        // The same seed and difficulty give an equal board, so dealing is repeatable.
        assertEquals(board, CodewordGame.INSTANCE.e(4L, Difficulty.STANDARD));
        int given = ((Number) board.revealed.get(0)).intValue();
        // Writing on a revealed number returns the same instance: givens cannot be overwritten.
        assertSame(board, board.withValue(given, 0));
        // indexOf(-1) finds the first blank, and +1 turns it into the 1-based number the board's
        // methods take.
        int open = board.letters.indexOf(-1) + 1;
        int right = ((Number) board.solution.get(open - 1)).intValue();
        // right+1 modulo 26 is surely a different letter; it wraps z round to a.
        PuzzleSubstate04 wrong = board.withValue(open, (right + 1) % 26);
        // the first hint on the dealt board is a step of WordSolver's techniques; a wrong letter is WordSolver's mistake
        String technique = CodewordGame.INSTANCE.findHint((ItemState) board).kind;
        // The first hint's kind must be one of WordSolver's strategy names, other than "fallback".
        assertTrue(technique, WordSolver.STRATEGY_NAMES.indexOf(technique) >= 0 && !technique.equals("fallback"));
        Explanation hint = CodewordGame.INSTANCE.findHint((ItemState) wrong);
        assertTrue(hint.isMistake);
        // The mistake hint's title names the number being checked, as "Check n = ".
        assertTrue(hint.title, hint.title.startsWith("Check " + open + " = "));
        // Applying the mistake hint restores the right letter for that number.
        assertEquals(right, ((Number) ((PuzzleSubstate04) hint.nextState.invoke(wrong)).letters.get(open - 1)).intValue());
        PuzzleSubstate04 state = board;
        for (int number = 1; number <= board.solution.size(); number++) {
            state = state.withValue(number, ((Number) board.solution.get(number - 1)).intValue());
        }
        assertTrue(state.isSolved());
        // Typing open letters counts moves, so a hand-solved board has a nonzero move count.
        assertNotEquals(0, state.moves);
        assertEquals(null, CodewordGame.INSTANCE.findHint((ItemState) state));
    }
}
