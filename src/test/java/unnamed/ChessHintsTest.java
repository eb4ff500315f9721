package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Chess: the hint names the mating move and playing it solves the problem; a move that is no mate does not. */
public class ChessHintsTest {

    private static final String BACK_RANK = "6k1/5ppp/8/8/8/8/8/R3K3 w - -";

    /** The chess hint as the game asks for it (OpcodeFunction case 7). */
    private static Explanation hint(ChessState state) {
        return (Explanation) new OpcodeFunction((byte) 7).apply(state);
    }

    @Test
    public void hintPlaysTheBackRankMate() {
        ChessState state = ChessState.position(BACK_RANK, 1);
        assertFalse(state.isSolved());
        Explanation first = hint(state);
        assertNotNull(first);
        assertEquals("mate-in-one", first.kind);
        assertEquals("Play Ra8#: the king is in check and has no way out.", first.detail);
        ChessState mated = (ChessState) first.nextState.apply(state);
        assertEquals(java.util.Arrays.asList("a1a8"), mated.played);
        assertTrue(mated.isSolved());
        assertNull(hint(mated));
        // the walkthrough's check accepts the key and nothing else
        assertTrue(Boolean.TRUE.equals(ChessState.solution(BACK_RANK, 1, "a1a8").invoke(mated)));
        // any other rook move is no mate
        assertFalse(ChessState.position(BACK_RANK, 1, "a1a7").isSolved());
    }
}
