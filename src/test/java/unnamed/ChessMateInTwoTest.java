/*
 * Checks one mate-in-two position in two ways. First it plays the player's moves straight into
 * ChessState.position and ChessState.solution. Then it follows the hints from OpcodeFunction with
 * opcode 7. Either way, the played list holds only the side to move's moves. After two hints it
 * has two entries, with no defence reply among them. The first hint must not be tagged
 * mate-in-one, the second must be, and a solved state gets no hint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The walkthrough's mate in two: played holds the player's moves only (first-commit LevelFactory3 / ChessState.isReady). */
public class ChessMateInTwoTest {

    @Test
    public void walkthroughMateInTwoIsSolved() {
        // In this FEN the black king is on a8, the white king on a5 and the white rook on d1, with
        // white to move.
        String fen = "k7/8/8/K7/8/8/8/3R4 w - -";
        // One player move of a two-move mate is not enough, so isSolved must wait for the full
        // number of player moves.
        assertFalse(ChessState.position(fen, 2, "a5b6").isSolved());
        // The moves list only "a5b6" and "d1d8"; no black reply is written between them.
        assertTrue(ChessState.position(fen, 2, "a5b6", "d1d8").isSolved());
        ChessState played = ChessState.position(fen, 2, "a5b6", "d1d8");
        // The check is built from the same FEN, depth and moves. Boolean.TRUE.equals makes a null
        // or non-Boolean result fail.
        assertTrue(Boolean.TRUE.equals(ChessState.solution(fen, 2, "a5b6", "d1d8").invoke(played)));
    }

    /** Following the hints (OpcodeFunction case 7) mates in two player moves; the defence's reply is never in played. */
    @Test
    public void hintsMateInTwo() {
        String fen = "k7/8/8/K7/8/8/8/3R4 w - -";
        ChessState state = ChessState.position(fen, 2);
        Explanation first = (Explanation) new OpcodeFunction((byte) 7).apply(state);
        assertNotNull(first);
        // The first of two moves cannot mate on its own, so its kind must be something other than
        // "mate-in-one".
        assertFalse("mate-in-one".equals(first.kind));
        state = (ChessState) first.nextState.apply(state);
        // The step may also make the defence's reply, yet played grows by one: only the player's
        // move is recorded.
        assertEquals(1, state.played.size());
        assertFalse(state.isSolved());
        Explanation second = (Explanation) new OpcodeFunction((byte) 7).apply(state);
        assertNotNull(second);
        assertEquals("mate-in-one", second.kind);
        state = (ChessState) second.nextState.apply(state);
        assertEquals(2, state.played.size());
        assertTrue(state.isSolved());
        // Once the state is solved, the hint opcode returns null.
        assertNull(new OpcodeFunction((byte) 7).apply(state));
    }
}
