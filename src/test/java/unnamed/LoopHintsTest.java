package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** Loop: the hint's move marks its sides on the board (Mapper2 kind 14); following the hints draws the loop. */
public class LoopHintsTest {

    @Test
    public void hintsDrawTheLoopAndTakeAWrongLineOff() {
        Game game = LoopPuzzle.INSTANCE;
        BoardState3 board = (BoardState3) LoopPuzzle.INSTANCE.e(11L, Difficulty.STANDARD);
        // a side off the answer's loop, drawn: the hint flags it and its move takes it off
        int off = board.solution.indexOf('0');
        int n = board.size;
        int a = off < n * (n + 1) ? off / n * (n + 1) + off % n : (off - n * (n + 1)) / (n + 1) * (n + 1) + (off - n * (n + 1)) % (n + 1);
        int b = off < n * (n + 1) ? a + 1 : a + n + 1;
        BoardState3 wrong = board.withPath(Arrays.asList(a, b));
        assertEquals('-', wrong.edges.charAt(off));
        Explanation mistake = game.findHint((ItemState) wrong);
        assertTrue(mistake.isMistake);
        BoardState3 mended = (BoardState3) mistake.apply(wrong);
        assertTrue(mended.edges.charAt(off) != '-');

        for (int step = 0; step < 200 && !board.isSolved(); step++) {
            Explanation hint = game.findHint((ItemState) board);
            assertNotNull("no hint at step " + step, hint);
            BoardState3 next = (BoardState3) hint.apply(board);
            assertTrue("the move changes the board at step " + step, !next.edges.equals(board.edges));
            assertTrue(Boolean.TRUE.equals(hint.check.apply(next)));
            board = next;
        }
        assertTrue(board.isSolved());
        assertNull(game.findHint((ItemState) board));
    }
}
