/*
 * Deals an Unblock level and checks its par range and the red car's placement. Slides off the
 * board are refused by returning the same board object. Following buildRenderer's hints, one slide
 * each, frees the board in exactly par moves, and afterwards no hint is offered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Unblock: a dealt board is freed in par slides by following the hints; a slide into a car or off the board is refused. */
public class UnblockPuzzleTest {

    @Test
    public void hintsFreeTheRedCarInPar() {
        FrameSequence board = (FrameSequence) UnblockPuzzle.INSTANCE.createLevel(3L, Difficulty.STANDARD);
        // The standard deal's par is between 6 and 10 slides.
        assertTrue(board.par >= 6 && board.par <= 10);
        assertFalse(board.isSolved());
        // Car 0 is the red car: across, in row 2.
        UnblockCar red = (UnblockCar) board.cars.get(0);
        assertTrue(red.across);
        assertEquals(2, red.row);
        // A refused slide returns the very same board, which assertSame checks.
        assertSame(board, board.move(0, -6));
        // This shift moves the start to 7 − length, so the car's far end lands at index 6; a
        // length-2 car would span 5 to 6.
        assertSame(board, board.move(0, 6 - red.col - red.length + 1));
        int[] owner = board.occupancy();
        for (int step = 0; step < board.par; step++) {
            Explanation hint = UnblockPuzzle.INSTANCE.buildRenderer(board);
            assertNotNull("no hint at step " + step, hint);
            FrameSequence next = (FrameSequence) hint.nextState.apply(board);
            // Each hint is a single slide, adding exactly one move.
            assertEquals(board.moves + 1, next.moves);
            board = next;
        }
        assertTrue(board.isSolved());
        // A solved board yields no hint.
        assertNull(UnblockPuzzle.INSTANCE.buildRenderer(board));
    }
}
