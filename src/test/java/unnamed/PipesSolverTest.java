package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** Pipes: tiles turn until their openings meet their neighbours' and close at the border. */
public class PipesSolverTest {

    @Test
    public void bordersAndSharedEdgesFixEachTile() {
        // 2x2: ends on the left, corners on the right; one path 0-1-3-2 fits
        CandidateGrid grid = new CandidateGrid(2, 2, Arrays.asList(1, 3, 1, 3));
        grid.solve();
        assertFalse(grid.contradicted);
        assertEquals(Arrays.asList(2), grid.cellLists[0]);
        assertEquals(Arrays.asList(12), grid.cellLists[1]);
        assertEquals(Arrays.asList(2), grid.cellLists[2]);
        assertEquals(Arrays.asList(9), grid.cellLists[3]);
    }

    @Test
    public void tileThatFitsNoTurnIsAContradiction() {
        // a corner at the end of a 2x1 row has only one open side to use
        CandidateGrid grid = new CandidateGrid(2, 1, Arrays.asList(1, 3));
        grid.solve();
        assertTrue(grid.contradicted);
    }
}
