/*
 * Plays a seed-11 expert killer sudoku using only the game's hints, applying each hint until the
 * board is solved. It checks that at least one step was a "cage-chain" and that a solved board
 * yields no hint. The 100-step cap stops a hint loop that never finishes from running forever.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Killer sudoku: the hints solve an expert board, cage-chain steps (HintFinder's chain of cages) included. */
public class CageSudokuHintsTest {

    @Test
    public void hintsSolveAnExpertBoardThroughCageChains() {
        Game game = CageSudoku.INSTANCE;
        ItemState board = game.generate(11L, Difficulty.EXPERT);
        boolean chain = false;
        for (int step = 0; step < 100 && !board.isSolved(); step++) {
            Explanation hint = game.findHint(board);
            assertNotNull("step " + step, hint);
            chain |= hint.kind.equals("cage-chain");
            board = hint.apply(board);
        }
        assertTrue(board.isSolved());
        assertTrue("no cage-chain step on the way", chain);
        assertNull(game.findHint(board));
    }
}
