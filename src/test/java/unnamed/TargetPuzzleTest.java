package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** Target: each dealt board is solved in par steps by following the hints; a move that makes no whole number is refused. */
public class TargetPuzzleTest {

    @Test
    public void hintsReachTheTargetInPar() {
        for (Difficulty2 difficulty : Difficulty2.values()) {
            CalculatorState board = (CalculatorState) TargetPuzzle.INSTANCE.createPuzzle(7L, difficulty);
            assertEquals(6, board.pool.size());
            assertTrue(board.target >= 100 && board.target <= 999);
            assertFalse(board.isSolved());
            for (int step = 0; step < board.par; step++) {
                Hint hint = HintUtils.buildHint(board.target, board.pool);
                assertNotNull(difficulty + " step " + step, hint);
                board = board.combine(hint.left, hint.right, (Operator) hint.moves.get(1));
                assertNotNull(board);
            }
            assertTrue(difficulty + " not solved in par", board.isSolved());
            assertEquals(board.par, board.getMoves());
        }
    }

    @Test
    public void pickingTilesCombinesOrRefuses() {
        java.util.List tiles = Arrays.asList(100, 75, 50, 8, 5, 3);
        CalculatorState board = new CalculatorState(107, 3, 0, tiles, tiles, Arrays.asList());
        // 8 / 3 is not whole: refused with a message, tile and operator stay chosen
        TileResult refused = TargetPuzzle.selectTile(board, new CalculatorInput(3, Operator.Div), 5);
        assertNull(refused.state);
        assertEquals("8 \u00f7 3 is not whole", refused.error);
        assertEquals(Integer.valueOf(3), refused.input.selectedIndex);
        // 50 / 5: the result lands on the second tile's slot, the first slot empties
        CalculatorState next = TargetPuzzle.selectTile(board, new CalculatorInput(2, Operator.Div), 4).state;
        assertEquals(Arrays.asList(100, 75, 0, 8, 10, 3), next.pool);
        CalculatorState solved = next.combine(0, 4, Operator.Add).combine(4, 5, Operator.Sub);
        assertEquals(Arrays.asList(0, 75, 0, 8, 0, 107), solved.pool);
        assertTrue(solved.isSolved());
        // undo: atStep replays the first moves from the dealt tiles
        assertEquals(next.pool, solved.atStep(1).pool);
        assertEquals(tiles, solved.atStep(0).pool);
    }

    @Test
    public void theSolutionCounterCountsASplitOfARepeatedTileOnce() {
        // 7 from 2, 2, 3: 2 + (2 + 3), (2 + 2) + 3 and (2 * 2) + 3; the split {2} | {2, 3} is one split, not two
        java.util.List tiles = Arrays.asList(2, 2, 3);
        assertEquals(Integer.valueOf(3), new ColorPair(tiles).mapFor(tiles).get(7));
    }

    @Test
    public void oneTileLeftThatMissesFinishesTheBoard() {
        java.util.List tiles = Arrays.asList(100, 7);
        CalculatorState board = new CalculatorState(107, 1, 0, tiles, tiles, Arrays.asList());
        CalculatorState missed = board.combine(0, 1, Operator.Mul);
        assertFalse(missed.isSolved());
        assertTrue(missed.isFinished());
    }
}
