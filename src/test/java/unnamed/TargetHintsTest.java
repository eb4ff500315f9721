/*
 * Plays Target boards through the generic Game.findHint path. For two seeds at every difficulty,
 * following the hints solves the board within par, and a solved board gets no hint. A board built
 * into a dead end gets a "mistake" hint whose apply restores the dealt tiles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** Target through the hint button (Game.findHint -> evaluate): hints reach the target in par; a dead end is taken back. */
public class TargetHintsTest {

    @Test
    public void hintsReachTheTargetOnceTilesAreUsedUp() {
        Game game = TargetPuzzle.INSTANCE;
        // Each seed is played at every difficulty.
        for (long seed : new long[] {7L, 11L}) {
            for (Difficulty difficulty : Difficulty.values()) {
                CalculatorState board = (CalculatorState) game.generate(seed, difficulty);
                // At most par hints are followed; the board must be solved by then.
                for (int step = 0; step < board.par && !board.isSolved(); step++) {
                    // after a combine the pool holds an empty (0) slot: the dead-end search must skip it
                    Explanation hint = game.findHint((ItemState) board);
                    assertNotNull(difficulty + " seed " + seed + " step " + step, hint);
                    board = (CalculatorState) hint.apply(board);
                }
                assertTrue(difficulty + " seed " + seed, board.isSolved());
                // Once the board is solved, no hint is offered.
                assertNull(game.findHint((ItemState) board));
            }
        }
    }

    @Test
    public void aDeadEndIsTakenBack() {
        java.util.List tiles = Arrays.asList(100, 7, 1, 1, 1, 1);
        CalculatorState board = new CalculatorState(107, 1, 0, tiles, tiles, Arrays.asList());
        // 100 × 7 leaves 700 in slot 1 and empties slot 0. From 700 and four 1s, 107 can't be
        // made.
        CalculatorState dead = board.combine(0, 1, Operator.Mul);
        assertEquals(Arrays.asList(0, 700, 1, 1, 1, 1), dead.pool);
        Explanation hint = TargetPuzzle.INSTANCE.findHint((ItemState) dead);
        assertNotNull(hint);
        assertEquals("mistake", hint.kind);
        // Taking the mistake back returns the pool to the dealt tiles.
        assertEquals(tiles, ((CalculatorState) hint.apply(dead)).pool);
    }
}
