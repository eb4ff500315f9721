package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Cipher: a typed digit sets its letter; the hints fill a dealt letter sum digit by digit to its answer. */
public class CipherPuzzleTest {

    @Test
    public void hintsFillTheLettersToTheAnswer() {
        CipherState board = (CipherState) CipherPuzzle.INSTANCE.generate(13L, Difficulty2.STANDARD);
        int letters = board.solution.size();
        assertFalse(board.isSolved());
        // typing a digit on a letter sets it and counts a move; the same digit again changes nothing
        CipherState typed = board.withDigit(0, 7);
        assertEquals(Integer.valueOf(7), typed.digits.get(0));
        assertEquals(board.moves + 1, typed.moves);
        assertEquals(typed, typed.withDigit(0, 7));
        for (int step = 0; step < 2 * letters && !board.isSolved(); step++) {
            HintResult hint = CipherPuzzle.INSTANCE.hint(board);
            assertNotNull("no hint at step " + step, hint);
            CipherState next = (CipherState) hint.nextState.apply(board);
            assertFalse("hint changed nothing at step " + step, next.digits.equals(board.digits));
            board = next;
        }
        assertTrue(board.isSolved());
        assertEquals(board.solution, board.digits);
        assertNull(CipherPuzzle.INSTANCE.hint(board));
    }
}
