package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Lexicon and equation: a hint types a row, and once the typed row fits every mark the "submit" hint's move submits
 * it (as the tower's SubmitRow); a hint's check (StateDispatcher kind 12) holds after its move, not before;
 * following the hints finds the answer within the guesses, with the catalog's kinds.
 */
public class GuessHintsTest {

    private static void playsThrough(Game game, List kinds) {
        for (long seed = 1; seed <= 4; seed++) {
            for (Difficulty difficulty : Difficulty.values()) {
                ItemState board = game.generate(seed, difficulty);
                TextFieldText start = (TextFieldText) board;
                for (int step = 0; step < 4 * start.getMaxGuesses() && !board.isSolved(); step++) {
                    Explanation hint = game.findHint(board);
                    assertNotNull(difficulty + " seed " + seed + " step " + step, hint);
                    assertTrue(hint.kind, kinds.contains(hint.kind));
                    int guesses = ((TextFieldText) board).getGuesses().size();
                    ItemState next = hint.apply(board);
                    assertFalse(Boolean.TRUE.equals(hint.check.apply(board)));
                    assertTrue(Boolean.TRUE.equals(hint.check.apply(next)));
                    if (hint.kind.equals("submit")) {
                        assertEquals(guesses + 1, ((TextFieldText) next).getGuesses().size());
                        assertEquals("", ((TextFieldText) next).getCurrent());
                    } else {
                        assertEquals(guesses, ((TextFieldText) next).getGuesses().size());
                    }
                    board = next;
                }
                assertTrue(difficulty + " seed " + seed, board.isSolved());
                assertTrue(((TextFieldText) board).getGuesses().size() <= start.getMaxGuesses());
                assertNull(game.findHint(board));
            }
        }
    }

    @Test
    public void lexiconHintsTypeSubmitAndFindTheWord() {
        playsThrough(LexiconPuzzle.INSTANCE, Arrays.asList("mistake", "opener", "pinned-letter", "submit", "only-word-left", "best-guess"));
    }

    @Test
    public void equationHintsTypeSubmitAndFindTheSum() {
        playsThrough(EquationPuzzle.INSTANCE, Arrays.asList("mistake", "opener", "pinned-symbol", "submit", "only-sum-left", "best-guess"));
    }
}
