package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

    /** A hint weighs only words with exactly one path over tiles with uses left; the board's flag allows diagonals. */
    @Test
    public void hintCandidatesHaveOnePathOverTilesLeft() {
        List threes = Collections.singletonList(3);
        // cat and act run two ways each on  c a t / t a c : neither is a candidate
        assertTrue(DwindleHints.findCandidates(3, 2, "cattac", new int[] {1, 1, 1, 1, 1, 1}, threes, new ArrayList(),
                false).isEmpty());
        // c a / t x : act runs across then down; cat needs the diagonal a-t step
        assertEquals("[CandidateWord(word=act, cells=[1, 0, 2])]",
                DwindleHints.findCandidates(2, 2, "catx", new int[] {1, 1, 1, 1}, threes, new ArrayList(), false).toString());
        List diagonal = DwindleHints.findCandidates(2, 2, "catx", new int[] {1, 1, 1, 1}, threes, new ArrayList(), true);
        assertTrue(diagonal.toString(), diagonal.toString().contains("word=cat, cells=[0, 1, 2]"));
        // the a tile used up: no word through it is left
        assertTrue(DwindleHints.findCandidates(2, 2, "catx", new int[] {1, 0, 1, 1}, threes, new ArrayList(), true).isEmpty());
    }

    /** A word whose path takes a diagonal step is spellable on a board that allows diagonals, not on one that doesn't. */
    @Test
    public void diagonalPathSpellsOnlyOnADiagonalBoard() {
        // c a / t x : the goal act runs across then down; cat needs the diagonal a-t step
        List goals = Collections.singletonList(new PlacedWord2("act", java.util.Arrays.asList(1, 0, 2)));
        List none = Collections.emptyList();
        assertEquals(DwindleCheck.BONUS, DwindleCheck.of(new DwindleState(2, 2, "catx", goals, none, none, 0, true), "cat"));
        assertEquals(DwindleCheck.CANNOT_SPELL,
                DwindleCheck.of(new DwindleState(2, 2, "catx", goals, none, none, 0, false), "cat"));
    }
}
