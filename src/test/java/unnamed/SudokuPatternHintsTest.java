package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The classic sudoku's pattern hints (SudokuPuzzle.getLayout through MultiBranchCoroutine): locked candidates,
 * naked pairs and hidden pairs come from the first commit's searches, and the digit each one leaves is the answer's.
 */
public class SudokuPatternHintsTest {

    @Test
    public void eachPatternHintStrikesCandidatesThatLeaveTheAnswersDigit() {
        Object[][] boards = {{1L, "locked-candidates"}, {3L, "naked-pair"}, {21L, "hidden-pair"}};
        for (Object[] expected : boards) {
            SudokuBoard board = (SudokuBoard) SudokuPuzzle.INSTANCE.create((Long) expected[0], Difficulty.EXPERT);
            boolean seen = false;
            for (int step = 0; step < 81 && !seen && !board.isSolved(); step++) {
                Explanation hint = SudokuPuzzle.INSTANCE.findHint(board);
                board = (SudokuBoard) hint.nextState.invoke(board);
                if (hint.kind.equals(expected[1])) {
                    seen = true;
                    for (int cell = 0; cell < 81; cell++) {
                        int digit = ((Number) board.values.get(cell)).intValue();
                        assertTrue(hint.kind, digit == 0 || digit == ((Number) board.solution.get(cell)).intValue());
                    }
                }
            }
            assertEquals("a " + expected[1] + " hint on expert board " + expected[0], true, seen);
        }
    }

    @Test
    public void lockedCandidatesFrameResumesThroughEveryBoxAndLine() {
        SudokuBoard board = (SudokuBoard) SudokuPuzzle.INSTANCE.create(1L, Difficulty.EXPERT);
        java.util.Iterator hints = kotlin.sequences.SequencesKt.iterator(
                (kotlin.jvm.functions.Function2) new SolverHintsCoroutine(HintEngine.buildCandidates(board.values), null));
        java.util.Set<String> kinds = new java.util.HashSet<>();
        int count = 0;
        while (hints.hasNext()) {
            ChainPattern hint = (ChainPattern) hints.next();
            count++;
            kinds.add(hint.prefix.endsWith("that box can't be " + ((Pair) hint.pairs.get(0)).second + ".") ? "line" : "box");
            for (Object struck : hint.pairs) {
                Pair pair = (Pair) struck;
                assertTrue(hint.prefix, ((Number) board.solution.get(((Number) pair.first).intValue())).intValue()
                        != ((Number) pair.second).intValue());
            }
        }
        assertTrue("hints: " + count, count > 1);
        assertEquals(2, kinds.size());
    }
}
