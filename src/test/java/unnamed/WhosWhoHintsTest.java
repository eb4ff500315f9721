package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Who's Who: a fresh board is solved hint by hint, each hint's "Show me" applied in turn. A board is
 * solved once the marks and what they imply make the answer, so a pairing left to elimination counts.
 */
public class WhosWhoHintsTest {

    @Test
    public void everyDifficultyIsSolvedHintByHint() {
        for (Difficulty difficulty : Difficulty.values()) {
            for (long seed = 1; seed <= 6; seed++) {
                Grid3 board = (Grid3) WhosWhoPuzzle.INSTANCE.newRandomState(seed, difficulty);
                MamboGeneratorTest.assertSavesAndLoads(board);
                Grid3 solved = (Grid3) PlacementGamesTest.playHints(WhosWhoPuzzle.INSTANCE, board, 200);
                assertNotNull(solved);
                // nothing is left to hint on a solved board
                assertEquals(null, WhosWhoPuzzle.INSTANCE.findHint((ItemState) solved));
            }
        }
    }

    /** The board of the fault: its 7th hint left no next step although the board was not solved. */
    @Test
    public void aBoardItsMarksDecideIsSolvedAndPraisesTheEliminationLeft() {
        ItemState state = WhosWhoPuzzle.INSTANCE.newRandomState(5L, Difficulty.STANDARD);
        boolean leftToElimination = false;
        while (!state.isSolved()) {
            Explanation hint = WhosWhoPuzzle.INSTANCE.findHint(state);
            assertNotNull(((Grid3) state).state.marks, hint);
            state = (ItemState) hint.nextState.invoke(state);
        }
        Grid3 solved = (Grid3) state;
        // the marks themselves need not name every pair: the rest follows
        assertTrue(solved.state.marks, solved.state.marks.indexOf('.') >= 0 || solved.state.isReady());
        if (!solved.state.isReady()) {
            assertNotNull(WhosWhoPuzzle.INSTANCE.successMessage(solved));
        }
        // a cross on a pair of the answer unsolves it
        int k = solved.columnCount();
        Grid3 crossed = null;
        GridLookup lookup = BoardSolver.solve(solved);
        for (int pill = k; pill < solved.cellCount() && crossed == null; pill++) {
            if (lookup.relation(0, pill) == 1) {
                crossed = solved.withMark(0, pill, 'x');
            }
        }
        assertNotNull(crossed);
        assertFalse(crossed.isSolved());
    }
}
