/*
 * Deals a chess problem for seeds 1 to 3 at each of STANDARD, HARD and EXPERT, and prints each
 * deal's FEN and how long it took. For each deal it checks that mateIn matches the level. It
 * checks that ChessRules.solveMate, run under ChessHints.LIMIT, reports a mate at exactly that
 * depth. It also checks that exactly mateIn hints bring the board to solved, with no hint offered
 * afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Chess: each difficulty deals a mate in 1, 2 or 3 that solveMate proves, with no shorter mate; its hints mate in time. */
public class ChessProblemsTest {

    @Test
    public void dealtProblemsAreMatesTheHintsFinish() {
        // The array index doubles as the depth: index 0 (STANDARD) must deal a mate in 1 and index
        // 2 (EXPERT) a mate in 3.
        Difficulty[] levels = {Difficulty.STANDARD, Difficulty.HARD, Difficulty.EXPERT};
        for (long seed = 1; seed <= 3; seed++) {
            for (int level = 0; level < 3; level++) {
                long t0 = System.nanoTime();
                ChessState state = (ChessState) WordNetPuzzle.INSTANCE.generate(seed, levels[level]);
                System.out.println(levels[level] + " " + state.startFen + " " + (System.nanoTime() - t0) / 1000000 + " ms");
                assertEquals(level + 1, state.mateIn);
                // Any result other than a NumberedList fails, and its start must equal the dealt
                // depth.
                Object mates = ChessRules.solveMate(ChessReplay.parseFen(state.startFen), state.mateIn, ChessHints.LIMIT);
                assertTrue(mates instanceof NumberedList);
                assertEquals(state.mateIn, ((NumberedList) mates).start);
                // The board must still be unsolved before each of the mateIn hints, so a sequence
                // that mates too early or too late fails.
                for (int move = 0; move < state.mateIn; move++) {
                    assertFalse(state.isSolved());
                    Explanation hint = WordNetPuzzle.INSTANCE.getHint(state);
                    // The state's text is used as the failure message, so a missing hint shows the
                    // position it happened on.
                    assertNotNull(state.toString(), hint);
                    state = (ChessState) hint.nextState.apply(state);
                }
                assertTrue(state.toString(), state.isSolved());
                assertNull(WordNetPuzzle.INSTANCE.getHint(state));
            }
        }
    }
}
