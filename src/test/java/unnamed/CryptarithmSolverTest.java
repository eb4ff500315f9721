package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The letter sums: each shipped puzzle has exactly one answer, and one with many is refused. */
public class CryptarithmSolverTest {

    @Test
    public void shippedPuzzlesSolveUniquely() {
        for (Object puzzle : CryptarithmSolver.PUZZLES.values()) {
            CipherState state = CryptarithmSolver.parsePuzzle((String) puzzle);
            assertNotNull((String) puzzle, state);
            String[] words = ((String) puzzle).split("[+=]");
            assertTrue((String) puzzle, CryptarithmSolver.isSolution(new WordLetterIndex(Arrays.asList(words)), state.solution));
        }
        assertNull(CryptarithmSolver.parsePuzzle("a+b=c"));
    }
}
