package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Snap (trail): one path meets the numbers in order through every square; the hints walk it square by square. */
public class TrailPuzzleTest {

    @Test
    public void generatedTrailHasOnePathAndTheHintsWalkIt() {
        SnapState start = (SnapState) TrailPuzzle.INSTANCE.generate(4L, Difficulty.STANDARD);
        int cells = start.width * start.height;
        assertEquals(1, TrailPuzzle.countPaths(start.width, start.height, start.waypoints, 2));
        assertFalse(start.isReady());

        SnapState board = start;
        for (int step = 0; step < cells && !board.isReady(); step++) {
            Explanation hint = TrailPuzzle.INSTANCE.getHint(board);
            assertNotNull(hint);
            assertFalse(hint.isMistake);
            SnapState next = (SnapState) hint.nextState.apply(board);
            assertEquals(board.path.size() + 1, next.path.size());
            board = next;
        }
        assertTrue(board.isReady());
        assertNull(TrailPuzzle.INSTANCE.getHint(board));

        int[] solved = TrailPuzzle.solvePath(start.width, start.height, start.waypoints);
        assertEquals(cells, solved.length);
        for (int i = 0; i < cells; i++) {
            assertEquals(solved[i], ((Number) board.path.get(i)).intValue());
        }

        // a path that leaves the squares in another order is not a solution
        List swapped = new ArrayList(board.path);
        swapped.set(cells - 1, board.path.get(cells - 2));
        swapped.set(cells - 2, board.path.get(cells - 1));
        SnapState wrong = SnapState.copyWith(board, swapped, board.moves + 1, 0);
        assertFalse(wrong.isReady());

        // the hint flags the wrong square, and is not met until the path is taken back before it
        Explanation mistake = TrailPuzzle.INSTANCE.getHint(wrong);
        assertTrue(mistake.isMistake);
        assertEquals(Boolean.FALSE, mistake.check.apply(wrong));
        assertEquals(Boolean.TRUE, mistake.check.apply(SnapState.copyWith(board, board.path.subList(0, cells - 2), 0, 0)));
    }
}
