package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Code Breaker (tower): guesses are scored against the hidden code; a full row is needed to submit; the code wins. */
public class CodeBreakerTowerTest {

    private static TowerState enter(TowerState state, List code) {
        for (int i = 0; i < code.size(); i++) {
            state = state.withCurrent(i, ((Number) code.get(i)).intValue());
        }
        return state.nextGuessState();
    }

    @Test
    public void guessesAreScoredUntilTheCodeIsFound() {
        TowerState state = (TowerState) CodeBreakerTower.INSTANCE.create(5L, Difficulty.STANDARD);
        assertEquals(4, state.secret.size());
        assertEquals(Arrays.asList(-1, -1, -1, -1), state.current);
        for (Object peg : state.secret) {
            assertTrue(((Number) peg).intValue() >= 0 && ((Number) peg).intValue() < 5);
        }
        // a row with an empty slot is not submitted
        TowerState partial = state.withCurrent(0, 1);
        assertSame(partial, partial.nextGuessState());
        Object opener = CodeBreakerTower.INSTANCE.getLayout((GameStateBase) state);
        assertNotNull(opener);
        // a wrong guess goes into the history, scored, and the row empties
        List wrong = new ArrayList(state.secret);
        wrong.set(0, (((Number) wrong.get(0)).intValue() + 1) % 5);
        TowerState next = enter(state, wrong);
        assertEquals(Arrays.asList(wrong), next.guesses);
        assertEquals(Arrays.asList(-1, -1, -1, -1), next.current);
        assertEquals(3, next.buildFeedback(wrong).filled);
        assertFalse(next.isSolved());
        TowerState won = enter(next, state.secret);
        assertTrue(won.isSolved());
        assertFalse(won.isLost());
        assertNull(CodeBreakerTower.INSTANCE.getLayout((GameStateBase) won));
        // only unmatched pegs count as hollow: [0,2,1,1] against [0,1,2,3] is 1 filled, 2 hollow
        assertEquals(new PipRange(1, 2), GuessScoring.score(6, Arrays.asList(0, 2, 1, 1), Arrays.asList(0, 1, 2, 3)));
        TowerState lost = state;
        for (int g = 0; g < state.maxGuesses; g++) {
            lost = enter(lost, wrong);
        }
        assertTrue(lost.isLost());
    }
}
