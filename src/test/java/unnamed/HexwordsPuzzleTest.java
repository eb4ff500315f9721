package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Hexwords: following the hints' words reaches the target; a word over used letters is refused. */
public class HexwordsPuzzleTest {

    @Test
    public void hintsPlayTheBoardToItsTarget() {
        PointerState start = (PointerState) HexwordsPuzzle.INSTANCE.createPuzzle(3L, Difficulty.STANDARD);
        assertEquals(19, start.word.length());
        assertFalse(start.isSolved());

        PointerState board = start;
        for (int step = 0; step < 19 && !board.isSolved(); step++) {
            Explanation hint = HexwordsPuzzle.INSTANCE.solveHint(board);
            assertNotNull(hint);
            assertFalse(hint.isMistake);
            PointerState next = (PointerState) hint.nextState.apply(board);
            assertEquals(board.moves + 1, next.moves);
            assertTrue(next.targetScore() < board.targetScore());
            assertEquals(Boolean.TRUE, hint.check.apply(next));
            board = next;
        }
        assertTrue(board.isSolved());
        assertNull(HexwordsPuzzle.INSTANCE.solveHint(board));

        // the first word's letters have left the board: tracing over them again is refused
        HintStep taken = (HintStep) board.steps.get(0);
        assertSame(board, board.withWord(taken.word, taken.cells));
    }
}
