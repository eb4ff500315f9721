package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;

/** Dwindle: the goal words lie on the board's tiles; finding them all finishes it, wrong words are refused. */
public class DwindlePuzzleTest {

    @Test
    public void goalWordsSpellOnTilesAndFindingThemAllFinishes() {
        DwindleState start = (DwindleState) DwindlePuzzle.INSTANCE.generateBoard(4L, Difficulty.STANDARD);
        assertFalse(start.goals.isEmpty());
        assertFalse(start.isReady());
        assertNotNull(DwindlePuzzle.INSTANCE.buildHintPlan(start));
        for (PlacedWord2 goal : start.goals) {
            StringBuilder spelled = new StringBuilder();
            for (int position : goal.positions) {
                spelled.append(start.letters.charAt(position));
            }
            assertEquals(goal.word, spelled.toString().toLowerCase(Locale.ROOT));
        }

        // too short, or letters the board does not have: refused, no move counted
        assertSame(start, start.applyLetter("ab"));
        assertSame(start, start.applyLetter("qqqzzz"));

        DwindleState board = start;
        for (PlacedWord2 goal : start.goals) {
            assertFalse(board.isReady());
            DwindleState next = board.applyLetter(goal.word);
            assertEquals(board.moves + 1, next.moves);
            assertSame("a word found twice is refused", next, next.applyLetter(goal.word));
            board = next;
        }
        assertTrue(board.isReady());
        assertNull(DwindlePuzzle.INSTANCE.buildHintPlan(board));
    }
}
