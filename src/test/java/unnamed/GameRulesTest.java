package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the games check a board by. */
public class GameRulesTest {

    /** Loop: the filled cells of a board must be bounded by exactly one closed loop. */
    @Test
    public void loopNeedsExactlyOneClosedBorder() {
        LoopPuzzleSolver solver = new LoopPuzzleSolver(4);
        assertTrue(solver.hasSingleLoop(new boolean[] {
                true, true, false,
                true, false, false,
                false, false, false}));
        // Two cells that meet only at a corner give a node with four edges.
        assertFalse(solver.hasSingleLoop(new boolean[] {
                true, false, false,
                false, true, false,
                false, false, false}));
        // Two separate cells give two loops.
        assertFalse(solver.hasSingleLoop(new boolean[] {
                true, false, true,
                false, false, false,
                false, false, false}));
        assertFalse(solver.hasSingleLoop(new boolean[9]));
    }
}
