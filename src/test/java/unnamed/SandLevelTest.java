package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Sand: pours move the top run onto a matching or empty tube; the hints sort a dealt board; undo takes pours back. */
public class SandLevelTest {

    @Test
    public void hintsSortADealtBoard() {
        PuzzleSubstate25 board = (PuzzleSubstate25) SandLevel.INSTANCE.generateLevel(9L, Difficulty.STANDARD);
        assertEquals(7, board.tubes.size());
        assertFalse(board.isSolved());
        PuzzleSubstate25 start = board;
        for (int step = 0; step < 200 && !board.isSolved(); step++) {
            Explanation hint = SandLevel.INSTANCE.createView(board);
            assertNotNull("no hint at step " + step, hint);
            PuzzleSubstate25 next = (PuzzleSubstate25) hint.nextState.apply(board);
            assertEquals(board.moves + 1, next.moves);
            board = next;
        }
        assertTrue(board.isSolved());
        assertNull(SandLevel.INSTANCE.createView(board));
        assertEquals(start.tubes, board.stateAt(0).tubes);
    }

    @Test
    public void pourTakesTheTopRunOnlyOntoItsColour() {
        List tubes = Arrays.asList(Arrays.asList(0, 1, 1), Arrays.asList(2, 1), Arrays.asList(2), Arrays.asList(0, 0, 2, 2));
        PuzzleSubstate25 board = new PuzzleSubstate25(4, 3, 0, tubes, new ArrayList());
        // onto another colour, onto a full tube, or from a tube onto itself: refused
        assertNull(board.pour(0, 2));
        assertNull(board.pour(2, 3));
        assertNull(board.pour(1, 1));
        // both 1s go, as far as the room allows
        PuzzleSubstate25 poured = board.pour(0, 1);
        assertEquals(Arrays.asList(0), poured.tubes.get(0));
        assertEquals(Arrays.asList(2, 1, 1, 1), poured.tubes.get(1));
        // with a tube picked, a tap on a tube that can't take its sand picks that tube instead
        TapResult tap = SandLevel.resolveTap(board, 2, 0);
        assertNull(tap.state);
        assertEquals(Integer.valueOf(0), tap.value);
        assertEquals(poured, SandLevel.resolveTap(board, 0, 1).state);
    }
}
