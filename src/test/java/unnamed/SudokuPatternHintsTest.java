/*
 * Drives the expert sudoku's hint finder over chosen seeds until a wanted hint kind shows up. It
 * checks that every digit left on the board after that hint matches the stored solution. It also
 * drains the candidate-elimination coroutine directly to see both its box and line forms, and it
 * builds nearly solved boards to check which region a hint names and lights.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The classic sudoku's pattern hints (SudokuPuzzle.getLayout through MultiBranchCoroutine): locked candidates,
 * naked pairs and hidden pairs come from the first commit's searches, and the digit each one leaves is the answer's;
 * the either-or chain is the catalogue's what-if (PuzzleTechniques2, HintCatalog2).
 */
public class SudokuPatternHintsTest {

    @Test
    public void eachPatternHintStrikesCandidatesThatLeaveTheAnswersDigit() {
        // Each entry pairs a board seed with the hint kind that board is expected to produce
        // somewhere along its hint path.
        Object[][] boards = {{1L, "locked-candidates"}, {3L, "naked-pair"}, {21L, "hidden-pair"}, {2L, "what-if"}};
        for (Object[] expected : boards) {
            SudokuBoard board = (SudokuBoard) SudokuPuzzle.INSTANCE.create((Long) expected[0], Difficulty.EXPERT);
            boolean seen = false;
            // The loop stops at the first hint of the wanted kind, when the board is solved, or
            // after 81 steps (one per cell).
            for (int step = 0; step < 81 && !seen && !board.isSolved(); step++) {
                Explanation hint = SudokuPuzzle.INSTANCE.findHint(board);
                // The hint is applied before its kind is tested, so the cell check below runs on
                // the board the hint leaves.
                board = (SudokuBoard) hint.nextState.invoke(board);
                if (hint.kind.equals(expected[1])) {
                    seen = true;
                    for (int cell = 0; cell < 81; cell++) {
                        int digit = ((Number) board.values.get(cell)).intValue();
                        // A 0 is an empty cell; every filled cell must hold the solution's digit.
                        assertTrue(hint.kind, digit == 0 || digit == ((Number) board.solution.get(cell)).intValue());
                    }
                }
            }
            // This fails when the board was solved, or the cap was reached, without the wanted
            // kind appearing.
            assertEquals("a " + expected[1] + " hint on expert board " + expected[0], true, seen);
        }
    }

    @Test
    public void lockedCandidatesFrameResumesThroughEveryBoxAndLine() {
        SudokuBoard board = (SudokuBoard) SudokuPuzzle.INSTANCE.create(1L, Difficulty.EXPERT);
        // The coroutine is passed to SequencesKt.iterator as the sequence's builder block, so each
        // hasNext/next resumes it up to its next yielded hint.
        java.util.Iterator hints = kotlin.sequences.SequencesKt.iterator(
                (kotlin.jvm.functions.Function2) new SolverHintsCoroutine(HintEngine.buildCandidates(board.values), null));
        java.util.Set<String> kinds = new java.util.HashSet<>();
        int count = 0;
        while (hints.hasNext()) {
            ChainPattern hint = (ChainPattern) hints.next();
            count++;
            // A prefix ending "that box can't be D." (D being the first struck pair's digit)
            // counts as the line form; any other prefix counts as the box form.
            kinds.add(hint.prefix.endsWith("that box can't be " + ((Pair) hint.pairs.get(0)).second + ".") ? "line" : "box");
            for (Object struck : hint.pairs) {
                Pair pair = (Pair) struck;
                // Each struck (cell, digit) pair must name a digit that is not the answer in that
                // cell.
                assertTrue(hint.prefix, ((Number) board.solution.get(((Number) pair.first).intValue())).intValue()
                        != ((Number) pair.second).intValue());
            }
        }
        assertTrue("hints: " + count, count > 1);
        // Both forms must appear among the hints.
        assertEquals(2, kinds.size());
    }

    /** The hint names the region whose squares it lights: row 1 for a full row, the top-left box for its digit. */
    @Test
    public void hintNamesTheRegionItLights() {
        java.util.List solution = ((SudokuBoard) SudokuPuzzle.INSTANCE.create(1L, Difficulty.EXPERT)).solution;
        // Cells 0 and 20 are emptied; row 1's only gap is cell 0, so the hint names row 1 and
        // lights its nine cells.
        Explanation row = SudokuPuzzle.INSTANCE.findHint(emptied(solution, 0, 20));
        assertEquals("Look at row 1.", row.title);
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8)), row.secondaryCells);
        // Cells 0, 1, 9 and 10 all lie in the top-left box, so the hint speaks of that box and
        // lights its nine cells 0–2, 9–11 and 18–20.
        Explanation box = SudokuPuzzle.INSTANCE.findHint(emptied(solution, 0, 1, 9, 10));
        assertTrue(box.title, box.title.endsWith(" go in the top-left box?"));
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(0, 1, 2, 9, 10, 11, 18, 19, 20)), box.secondaryCells);
    }

    /**
     * Builds a board equal to the solution except that the listed cells are set to 0 and marked as
     * not given.
     */
    private static SudokuBoard emptied(java.util.List solution, int... cells) {
        java.util.ArrayList values = new java.util.ArrayList(solution);
        java.util.ArrayList givens = new java.util.ArrayList();
        for (Object digit : solution) {
            // One given flag per solution cell, all true at first.
            givens.add(true);
        }
        for (int cell : cells) {
            values.set(cell, 0);
            givens.set(cell, false);
        }
        return new SudokuBoard(givens, values, solution, null, null, 0);
    }
}
