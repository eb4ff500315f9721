package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Kings: a generated board's hints place one king per row, column and region, none touching. */
public class KingsGameTest {

    @Test
    public void kingsBoardSolvesByItsHints() {
        ItemState state = KingsPuzzle.INSTANCE.e(7L, Difficulty.STANDARD);
        assertFalse(state.isSolved());
        for (int step = 0; step < 100 && !state.isSolved(); step++) {
            Explanation hint = KingsPuzzle.INSTANCE.findHint(state);
            assertNotNull(hint);
            assertFalse(hint.kind, hint.isMistake);
            state = (ItemState) hint.nextState.invoke(state);
        }
        assertTrue(state.isSolved());
    }
}
