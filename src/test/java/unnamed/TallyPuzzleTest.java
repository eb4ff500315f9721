package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Tally: a dealt board is solved by crossing out what the answer drops; a cross on a kept number is flagged. */
public class TallyPuzzleTest {

    @Test
    public void crossingOutTheDroppedNumbersSolvesTheBoard() {
        TallyState board = (TallyState) TallyPuzzle.INSTANCE.generatePuzzle(11L, Difficulty2.STANDARD);
        assertEquals(5, board.size);
        assertEquals(Integer.valueOf(0), PuzzleMath.tier(board));
        assertFalse(board.isSolved());
        int kept = board.keep.indexOf('1');
        int dropped = board.keep.indexOf('0');
        // a cross on a number the answer keeps: the hint names that cell as the mistake
        TallyState wrong = (TallyState) board.replaceCharAt(kept, 'x');
        assertEquals(1, wrong.moves);
        HintResult mistake = TallyPuzzle.INSTANCE.findMistake(wrong);
        assertNotNull(mistake);
        assertTrue(mistake.isMistake);
        assertTrue(mistake.detail, mistake.detail.endsWith("Put it back."));
        // the same mark again takes it off
        assertEquals(board.marks, ((TallyState) wrong.replaceCharAt(kept, 'x')).marks);
        // with marks that agree with the answer the hint is a forward step, not a mistake
        HintResult step = TallyPuzzle.INSTANCE.findMistake((TallyState) board.replaceCharAt(dropped, 'x'));
        assertNotNull(step);
        assertFalse(step.isMistake);
        TallyState solved = board;
        for (int i = 0; i < board.keep.length(); i++) {
            if (board.keep.charAt(i) == '0') {
                solved = (TallyState) solved.replaceCharAt(i, 'x');
            }
        }
        assertTrue(solved.isSolved());
        for (boolean matched : TallyPuzzle.linesMatched(solved, PuzzleMath.rowTargets(solved))) {
            assertTrue(matched);
        }
    }
}
