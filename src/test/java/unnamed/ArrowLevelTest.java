/*
 * Plays a generated arrow level (seed 3, STANDARD) twice from the same start board. In the first
 * run a blocked arrow's head is tapped three times until the board is lost. In the second run any
 * arrow whose way is clear is tapped until the board is solved. Each tap yields the board to
 * continue from, or null when the tap is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Pointers: arrows leave when their way out is clear; a blocked arrow bumps and costs one of three lives. */
public class ArrowLevelTest {

    /**
     * The last cell in an arrow's list is the one the tests tap as its head.
     */
    private static int headOf(ArrowBoard board, int arrow) {
        List cells = (List) board.arrows.get(arrow);
        return ((Number) cells.get(cells.size() - 1)).intValue();
    }

    @Test
    public void generatedLevelClearsArrowByArrowAndBumpsCostLives() {
        ArrowBoard start = (ArrowBoard) ArrowLevel.INSTANCE.generateLevel(3L, Difficulty.STANDARD);
        assertEquals(3, start.lives());

        int blocked = -1;
        for (int arrow = 0; arrow < start.arrows.size() && blocked < 0; arrow++) {
            // The tests treat a count of zero or more as blocked and a negative count as a clear
            // way.
            if (start.countInGroup(arrow) >= 0) {
                blocked = arrow;
            }
        }
        assertTrue("a generated level has an arrow in another's way", blocked >= 0);
        ArrowBoard bumped = start;
        for (int i = 0; i < 3; i++) {
            // Each tap uses the head cell taken from start, and lives fall 2, 1, 0 over the three
            // taps.
            bumped = bumped.tap(headOf(start, blocked));
            assertEquals(2 - i, bumped.lives());
        }
        assertTrue(bumped.isLost());
        assertNull("a lost board takes no more taps", bumped.tap(headOf(start, blocked)));

        // the generator promises the arrows can all be cleared: always tap one whose way is clear
        ArrowBoard board = start;
        while (!board.isSolved()) {
            int free = -1;
            for (int arrow = 0; arrow < board.arrows.size() && free < 0; arrow++) {
                if (!board.cleared.contains(arrow) && board.countInGroup(arrow) < 0) {
                    free = arrow;
                }
            }
            assertTrue("stuck with arrows left", free >= 0);
            board = board.tap(headOf(board, free));
            assertNotNull(board);
        }
        assertEquals(3, board.lives());
        // Every tap in this loop clears one arrow without a bump, so the move count equals the
        // number of arrows and all three lives remain.
        assertEquals(start.arrows.size(), board.getMoves());
        // A solved board also refuses taps by returning null.
        assertNull(board.tap(headOf(start, 0)));
        assertFalse(board.isLost());
    }
}
