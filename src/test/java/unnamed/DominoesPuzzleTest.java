package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;

/** Dominoes: the hints lay a dealt tray to the board's answer; a domino laid the wrong way round is flagged. */
public class DominoesPuzzleTest {

    @Test
    public void hintsLayTheTrayAndFlagAMisfit() {
        GridState board = (GridState) DominoesPuzzle.INSTANCE.generate(4L, Difficulty.STANDARD);
        int count = board.dominoes.size();
        assertEquals(count, board.solution.size());
        assertFalse(board.isSolved());
        // the first non-double laid the wrong way round is a mistake the hint names
        int piece = 0;
        while (((CellPair2) board.dominoes.get(piece)).isDouble()) {
            piece++;
        }
        Placement2 answer = (Placement2) board.solution.get(piece);
        ArrayList placed = new ArrayList(Collections.nCopies(count, null));
        placed.set(piece, new Placement2(answer.second, answer.first));
        Explanation mistake = DominoesPuzzle.INSTANCE.findHint(GridState.copy$default(board, placed, 1, 0));
        assertNotNull(mistake);
        assertTrue(mistake.isMistake);
        assertEquals("mistake", mistake.kind);
        for (int step = 0; step < 2 * count && !board.isSolved(); step++) {
            Explanation hint = DominoesPuzzle.INSTANCE.findHint(board);
            assertNotNull("no hint at step " + step, hint);
            assertFalse(hint.isMistake);
            GridState next = (GridState) hint.nextState.apply(board);
            assertFalse("hint changed nothing at step " + step, next.placed.equals(board.placed));
            board = next;
        }
        assertTrue(board.isSolved());
        assertNull(DominoesPuzzle.INSTANCE.findHint(board));
    }
}
