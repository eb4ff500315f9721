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

/** Links: a generated board is solved by drawing its solution's links; hints name a step or flag a wrong line. */
public class LinksPuzzleTest {

    @Test
    public void generatedBoardSolvesByItsLinksAndHintsFlagWrongLines() {
        // the screens hold the board as an ItemState (Game.findMistake(PuzzleState) is another overload)
        PuzzleSpec start = (PuzzleSpec) LinksPuzzle.INSTANCE.createPuzzle(5L, Difficulty.STANDARD);
        int n = start.size;
        assertFalse(start.isSolved());
        Explanation hint = LinksPuzzle.INSTANCE.findMistake((ItemState) start);
        assertNotNull(hint);
        assertFalse(hint.isMistake);

        int[] solution = GridSolver.decodeEdges(start.solution);
        List<int[]> links = new ArrayList<>();
        int[] wrong = null;
        for (int cell = 0; cell < n * n; cell++) {
            for (int dir = 0; dir < 4; dir++) {
                int next = GridSolver.neighbor(n, cell, dir);
                if (next > cell) {
                    if ((solution[cell] & 1 << dir) != 0) {
                        links.add(new int[] {cell, next});
                    } else if (wrong == null) {
                        wrong = new int[] {cell, next};
                    }
                }
            }
        }
        assertTrue(LinksPuzzle.INSTANCE.findMistake((ItemState) start.withPath(Arrays.asList(wrong[0], wrong[1]))).isMistake);
        // a path along a side that is not between neighbours links nothing
        assertSame(start, start.withPath(Arrays.asList(0, n + 1)));

        PuzzleSpec board = start;
        for (int i = 0; i < links.size(); i++) {
            assertFalse(board.isSolved());
            board = board.withPath(Arrays.asList(links.get(i)[0], links.get(i)[1]));
        }
        assertEquals(links.size(), board.moves);
        assertTrue(board.isSolved());
        assertNull(LinksPuzzle.INSTANCE.findMistake((ItemState) board));
    }
}
