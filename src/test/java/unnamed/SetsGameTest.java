package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/**
 * Sets: a deal holds the sets it promises; taps find each once, a wrong triple (which the hint names) and a repeat
 * are flagged.
 */
public class SetsGameTest {

    private static GameState tap(GameState state, List triple) {
        for (Object index : triple) {
            state = SetsGame.tapCard(state, ((Number) index).intValue());
        }
        return state;
    }

    @Test
    public void tappingEverySetSolvesTheDeal() {
        GameState state = (GameState) SetsGame.INSTANCE.createDeal(6L, Difficulty.STANDARD);
        List sets = SetsGame.findAllSets(state.cards);
        assertEquals(state.setCount, sets.size());
        assertFalse(state.isSolved());
        // a triple that is no set is flagged and found nothing
        int third = 2;
        while (sets.contains(java.util.Arrays.asList(0, 1, third))) {
            third++;
        }
        GameState wrong = tap(state, java.util.Arrays.asList(0, 1, third));
        assertTrue(wrong.notASet);
        assertTrue(wrong.found.isEmpty());
        assertTrue(wrong.selected.isEmpty());
        // the hint names the wrong triple; its move takes the flag down, which its check sees
        HintResult mistake = SetsGame.INSTANCE.getLayout(wrong);
        assertTrue(mistake.isMistake);
        GameState cleared = (GameState) mistake.nextState.apply(wrong);
        assertFalse(cleared.notASet);
        assertEquals(Boolean.FALSE, mistake.check.apply(wrong));
        assertEquals(Boolean.TRUE, mistake.check.apply(cleared));
        // a second tap on a picked card lets it go
        assertTrue(SetsGame.tapCard(SetsGame.tapCard(state, 0), 0).selected.isEmpty());
        for (Object set : sets) {
            state = tap(state, (List) set);
            assertFalse(state.notASet);
        }
        assertEquals(sets.size(), state.found.size());
        assertTrue(state.isSolved());
        GameState again = tap(state, (List) sets.get(0));
        assertTrue(again.alreadyFound);
        assertEquals(sets.size(), again.found.size());
    }
}
