package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Atoms: a generated board has one way to bond, its first hint is a technique's; tapping the answer's bonds solves it. */
public class PairRulesTest {

    /** A square on pair k's line whose tap counts up pair k's bond (a crossing square may belong to another line). */
    private static int cellOf(AtomsState board, int k) {
        Pair2 pair = (Pair2) board.pairs.get(k);
        Atom a = (Atom) board.atoms.get(pair.first);
        Atom b = (Atom) board.atoms.get(pair.second);
        int from = pair.horizontal ? Math.min(a.col, b.col) : Math.min(a.row, b.row);
        int to = pair.horizontal ? Math.max(a.col, b.col) : Math.max(a.row, b.row);
        for (int i = from + 1; i < to; i++) {
            int cell = pair.horizontal ? a.row * board.size + i : i * board.size + a.col;
            AtomsState next = PairRules.tapped(board, cell);
            if (!next.counts.get(k).equals(board.counts.get(k))) {
                return cell;
            }
        }
        throw new AssertionError("no square of line " + k + " reaches it");
    }

    @Test
    public void generatedBoardHasOneAnswerAndTappingItInSolves() {
        AtomsState start = (AtomsState) PairRules.INSTANCE.generate(9L, Difficulty.STANDARD);
        assertEquals(7, start.size);
        assertEquals(1, PairRules.countAnswers(start, 2));
        assertFalse(start.isReady());
        // the screens hold the board as an ItemState (Game.getHint(PuzzleState) is another overload)
        Explanation hint = PairRules.INSTANCE.getHint((ItemState) start);
        assertNotNull(hint);
        assertFalse(hint.isMistake);
        // a technique's hint (the first commit's ActionSwitch kind 22), not the fallback
        assertTrue(hint.kind, Patterns.RULES.contains(hint.kind));
        assertEquals(hint.title, ((Explanation) new ActionSwitch((byte) 22).invoke(start)).title);

        AtomsState board = start;
        int wrong = -1;
        for (int k = 0; k < start.pairs.size(); k++) {
            int right = ((Number) start.solution.get(k)).intValue();
            if (right < 2 && wrong < 0) {
                wrong = k;
            }
            for (int i = 0; i < right; i++) {
                board = PairRules.tapped(board, cellOf(board, k));
            }
        }
        assertTrue(board.isReady());
        assertNull(PairRules.INSTANCE.getHint((ItemState) board));

        // one bond more than the answer on a line: no longer solved, and the hint flags it
        AtomsState over = PairRules.tapped(board, cellOf(board, wrong));
        assertEquals(board.moves + 1, over.moves);
        assertFalse(over.isReady());
        assertTrue(PairRules.INSTANCE.getHint((ItemState) over).isMistake);
    }
}
