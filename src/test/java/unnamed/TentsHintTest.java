/*
 * Plays a Tents board through Game.findHint. A value placed on a square outside the solution is
 * reported first as a mistake, and the mistake's nextState resets that square to 0. Each forward
 * hint's nextState satisfies that hint's own check, and following hints solves the board, after
 * which none is offered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Tents: the hint button's call (Game.findHint, MoveJob) gives an Explanation; following the hints solves the board. */
public class TentsHintTest {

    @Test
    public void hintsSolveTheBoardThroughGameFindHint() {
        Game game = TentsGame.INSTANCE;
        TentsState board = (TentsState) TentsGame.INSTANCE.generateBoard(5L, Difficulty.STANDARD);
        int size = board.size;
        // a tent off the solution is flagged first
        int wrong = -1;
        // Finds the first square that is neither a tree nor a tent in the solution.
        for (int cell = 0; cell < size * size && wrong < 0; cell++) {
            if (!(Boolean) board.trees.get(cell) && !(Boolean) board.solution.get(cell)) {
                wrong = cell;
            }
        }
        TentsState misplaced = board.withValue(wrong, 1);
        Explanation mistake = game.findHint((ItemState) misplaced);
        assertNotNull(mistake);
        assertTrue(mistake.isMistake);
        assertTrue(mistake.primaryCells.contains(wrong));
        // Applying the mistake's nextState clears the wrong square back to 0.
        TentsState cleared = (TentsState) mistake.nextState.apply(misplaced);
        assertEquals(0, ((Number) cleared.cells.get(wrong)).intValue());

        // The loop is capped at two steps per square and stops once the board is solved.
        for (int step = 0; step < 2 * size * size && !board.isSolved(); step++) {
            Explanation hint = game.findHint((ItemState) board);
            assertNotNull("no hint at step " + step, hint);
            TentsState next = (TentsState) hint.nextState.apply(board);
            // Each hint's check must return TRUE on the state its nextState produces.
            assertTrue(Boolean.TRUE.equals(hint.check.apply(next)));
            board = next;
        }
        assertTrue(board.isSolved());
        assertNull(game.findHint((ItemState) board));
    }
}
