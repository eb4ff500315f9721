package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** Loop: a generated board is solved by drawing its loop; hints name a step or flag a wrong line. */
public class LoopPuzzleTest {

    /** The two dots at the ends of a side, as BoardState3 numbers them. */
    private static int[] dots(int n, int edge) {
        int stride = n + 1;
        if (edge < n * stride) {
            int a = edge / n * stride + edge % n;
            return new int[] {a, a + 1};
        }
        int v = edge - n * stride;
        int a = v / stride * stride + v % stride;
        return new int[] {a, a + stride};
    }

    @Test
    public void generatedBoardSolvesByItsLoopAndHintsFlagWrongLines() {
        BoardState3 start = (BoardState3) LoopPuzzle.INSTANCE.e(11L, Difficulty.STANDARD);
        assertEquals(5, start.size);
        assertEquals(25, start.clues.length());
        assertFalse(start.isSolved());
        Explanation hint = LoopPuzzle.INSTANCE.f(start);
        assertNotNull(hint);
        assertFalse(hint.isMistake);

        int off = start.solution.indexOf('0');
        int[] wrong = dots(5, off);
        Explanation mistake = LoopPuzzle.INSTANCE.f(start.withPath(Arrays.asList(wrong[0], wrong[1])));
        assertTrue(mistake.isMistake);

        BoardState3 board = start;
        int last = start.solution.lastIndexOf('1');
        for (int edge = 0; edge < last; edge++) {
            if (start.solution.charAt(edge) == '1') {
                int[] d = dots(5, edge);
                board = board.withPath(Arrays.asList(d[0], d[1]));
            }
        }
        assertFalse(board.isSolved());
        int[] d = dots(5, last);
        board = board.withPath(Arrays.asList(d[0], d[1]));
        assertTrue(board.isSolved());
        assertNull(LoopPuzzle.INSTANCE.f(board));
    }

    /** Dragging back along a drawn line rubs it out; a tap crosses a side and a second tap takes the cross off. */
    @Test
    public void dragBackRubsOutAndTapTogglesACross() {
        BoardState3 start = (BoardState3) LoopPuzzle.INSTANCE.e(11L, Difficulty.STANDARD);
        BoardState3 drawn = start.withPath(Arrays.asList(0, 1, 2));
        assertEquals("--", drawn.edges.substring(0, 2));
        BoardState3 rubbed = drawn.withPath(Arrays.asList(2, 1));
        assertEquals("-.", rubbed.edges.substring(0, 2));
        BoardState3 crossed = start.toggleCross(new int[] {0, 6});
        assertEquals('x', crossed.edges.charAt(30));
        assertEquals(start.edges, crossed.toggleCross(new int[] {0, 6}).edges);
    }
}
