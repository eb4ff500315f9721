package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Atoms: a tap between two atoms adds a bond, but not one that would cross a bond already drawn. */
public class AtomsCrossingTest {

    @Test
    public void aBondAcrossADrawnBondIsRefused() {
        for (long seed = 1; seed < 40; seed++) {
            AtomsState board = (AtomsState) PairRules.INSTANCE.generate(seed, Difficulty.EXPERT);
            for (int a = 0; a < board.pairs.size(); a++) {
                for (int b = 0; b < board.pairs.size(); b++) {
                    Pair2 across = (Pair2) board.pairs.get(a);
                    Pair2 down = (Pair2) board.pairs.get(b);
                    if (!across.horizontal || down.horizontal || !PairRules.areConnected(board.atoms, across, down)) {
                        continue;
                    }
                    // The square where the two lines meet lies under both; one beside it on the across line only.
                    Atom left = (Atom) board.atoms.get(across.first);
                    Atom top = (Atom) board.atoms.get(down.first);
                    int meet = left.row * board.size + top.col;
                    AtomsState bonded = PairRules.tapped(board, meet);
                    assertNotSame(board, bonded);
                    List counts = new ArrayList(board.counts);
                    counts.set(b, 1);
                    AtomsState withDown = AtomsState.copyWithCounts(board, counts, board.moves + 1, 0);
                    // No square of the across line bonds it now (its bond would cross the drawn one); the meeting
                    // square, under both lines, counts the drawn bond up instead.
                    for (int col = Math.min(left.col, ((Atom) board.atoms.get(across.second)).col) + 1;
                            col < Math.max(left.col, ((Atom) board.atoms.get(across.second)).col); col++) {
                        int cell = left.row * board.size + col;
                        AtomsState next = PairRules.tapped(withDown, cell);
                        assertEquals(0, ((Number) next.counts.get(a)).intValue());
                        if (cell == meet) {
                            assertEquals(2, ((Number) next.counts.get(b)).intValue());
                        }
                    }
                    return;
                }
            }
        }
        throw new AssertionError("no board with crossing pairs");
    }
}
