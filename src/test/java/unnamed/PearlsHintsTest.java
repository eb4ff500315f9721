/*
 * Generates a board for seeds 1 to 4 at each difficulty and applies hints until it is solved,
 * failing if any step has no hint or 300 steps pass first. For each white-pearl hint, the test
 * finds the white pearl among the hint's cells and reads the direction from the end of its text.
 * It then checks that the answer holds '1' at both indices that GridTopology.getNeighbor gives for
 * that direction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Pearls: following the hints draws the loop; a white pearl's hint names the way the answer's line runs through it. */
public class PearlsHintsTest {

    @Test
    public void hintsDrawTheLoopAndWhitePearlsRunTheNamedWay() {
        Game game = PearlsPuzzle.INSTANCE;
        int whiteHints = 0;
        int across = 0;
        for (long seed = 1; seed <= 4; seed++) {
            for (Difficulty difficulty : Difficulty.values()) {
                PearlsState board = (PearlsState) game.generate(seed, difficulty);
                GridTopology grid = new GridTopology(board.size);
                // The cap of 300 steps stops a hint that never finishes the board from looping
                // forever; the solved check below then fails.
                for (int step = 0; step < 300 && !board.isSolved(); step++) {
                    Explanation hint = game.findHint((ItemState) board);
                    assertNotNull(difficulty + " seed " + seed + " step " + step, hint);
                    if (hint.kind.equals("white-pearl")) {
                        whiteHints++;
                        int cell = -1;
                        for (Object square : hint.primaryCells) {
                            int index = ((Number) square).intValue();
                            // Only indices below size * size can be looked up in pearls; if
                            // several white pearls are listed, the last one wins.
                            if (index < board.size * board.size && board.pearls.charAt(index) == 'w') {
                                cell = index;
                            }
                        }
                        assertTrue(hint.detail, cell >= 0);
                        boolean runsAcross = hint.detail.endsWith("so it goes straight across.");
                        across += runsAcross ? 1 : 0;
                        assertTrue(hint.detail, runsAcross || hint.detail.endsWith("so it goes straight up and down."));
                        // The test pairs directions 1 and 3 with across, and 0 and 2 with up and
                        // down.
                        int first = grid.getNeighbor(cell, runsAcross ? 1 : 0);
                        int second = grid.getNeighbor(cell, runsAcross ? 3 : 2);
                        assertTrue(hint.detail, first >= 0 && second >= 0);
                        assertEquals(hint.detail, '1', board.solution.charAt(first));
                        assertEquals(hint.detail, '1', board.solution.charAt(second));
                    }
                    board = (PearlsState) hint.apply(board);
                }
                assertTrue(difficulty + " seed " + seed, board.isSolved());
                assertNull(game.findHint((ItemState) board));
            }
        }
        // Requires that both directions occur at least once, so neither text ending goes untested.
        assertTrue(whiteHints > 0 && across > 0 && across < whiteHints);
    }
}
