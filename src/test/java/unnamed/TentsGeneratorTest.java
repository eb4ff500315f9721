/*
 * Generates a standard Tents board and checks its answer against the rules cell by cell in
 * row-major order. Each tent sits off a tree with a tree directly above, below or beside it, and
 * no other tent touches it even diagonally. Tents and trees are equal in number, and each row and
 * column clue equals that line's tent count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Tents boards: one tent beside each tree, no two tents touching, clues that count the tents. */
public class TentsGeneratorTest {

    @Test
    public void generatedBoardKeepsTheRules() {
        TentsState board = null;
        // generatePuzzle can return null; the same seed is retried with offsets 0 to 199 until a
        // board comes back.
        for (int offset = 0; board == null && offset < 200; offset++) {
            board = PuzzleGenerator.generatePuzzle(42L, Difficulty.STANDARD, offset);
        }
        assertNotNull(board);
        int size = board.size;
        // A standard board is 6 by 6.
        assertEquals(6, size);
        List trees = board.trees;
        List tents = board.solution;
        int treeCount = 0;
        int tentCount = 0;
        for (int cell = 0; cell < size * size; cell++) {
            int row = cell / size;
            int col = cell % size;
            if ((Boolean) trees.get(cell)) {
                treeCount++;
            }
            if (!(Boolean) tents.get(cell)) {
                continue;
            }
            tentCount++;
            assertFalse((Boolean) trees.get(cell));
            boolean besideTree = false;
            // Scans the 3×3 window around the tent, clipped at the board's edges.
            for (int r = Math.max(0, row - 1); r <= Math.min(size - 1, row + 1); r++) {
                for (int c = Math.max(0, col - 1); c <= Math.min(size - 1, col + 1); c++) {
                    int other = r * size + c;
                    // Any other tent in the window fails the test, diagonals included.
                    assertTrue("tents touch at " + cell, other == cell || !(Boolean) tents.get(other));
                    // Only squares sharing the tent's row or column count as beside it, so a
                    // diagonal tree doesn't satisfy the rule.
                    besideTree |= (r == row || c == col) && (Boolean) trees.get(other);
                }
            }
            assertTrue("tent without a tree at " + cell, besideTree);
        }
        // Seven tents on this board, one per tree.
        assertEquals(7, tentCount);
        assertEquals(tentCount, treeCount);
        for (int line = 0; line < size; line++) {
            int inRow = 0;
            int inColumn = 0;
            for (int i = 0; i < size; i++) {
                // The same index counts row `line` and column `line` in one pass.
                inRow += (Boolean) tents.get(line * size + i) ? 1 : 0;
                inColumn += (Boolean) tents.get(i * size + line) ? 1 : 0;
            }
            assertEquals(inRow, ((Number) board.rowClues.get(line)).intValue());
            assertEquals(inColumn, ((Number) board.columnClues.get(line)).intValue());
        }
    }
}
