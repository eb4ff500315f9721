package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Pearls: a generated board is solved by drawing its loop; hints name a step or flag a wrong line. */
public class PearlsPuzzleTest {

    @Test
    public void generatedBoardSolvesByItsLoopAndHintsFlagWrongLines() {
        PearlsState start = (PearlsState) PearlsPuzzle.INSTANCE.generate(7L, Difficulty.STANDARD);
        assertEquals(6, start.size);
        assertFalse(start.isSolved());
        HintResult hint = PearlsPuzzle.INSTANCE.toState(start);
        assertNotNull(hint);
        assertFalse(hint.isMistake);

        // a line where the loop does not run is flagged as a mistake
        int off = start.solution.indexOf('0');
        HintResult mistake = PearlsPuzzle.INSTANCE.toState(start.tap(off));
        assertTrue(mistake.isMistake);
        assertEquals("mistake", mistake.kind);

        PearlsState board = start;
        int last = start.solution.lastIndexOf('1');
        for (int edge = 0; edge < last; edge++) {
            if (start.solution.charAt(edge) == '1') {
                board = board.tap(edge);
            }
        }
        assertFalse(board.isSolved());
        board = board.tap(last);
        assertTrue(board.isSolved());
        assertNull(PearlsPuzzle.INSTANCE.toState(board));
        // a cross on a loop edge (tap twice more: line -> cross) breaks the loop again
        assertFalse(board.tap(last).isSolved());
    }
}
