package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Lexicon and equation: a hint types a row, and once the typed row fits every mark the "submit" hint's move submits
 * it (as the tower's SubmitRow); a hint's check (StateDispatcher kind 12) holds after its move, not before,
 * but for Lexicon's opener once typed (LexiconGame.hint gives it until a guess is in), whose row Enter takes;
 * following the hints finds the answer within the guesses, with the catalog's kinds, on all boards but the unsolved
 * count (Lexicon's seed 2 Expert, VARY: the _AR_ words outlast its seven guesses). A typed non-word gets Lexicon's
 * mistake hint, whose move cuts the row.
 */
public class GuessHintsTest {

    private static void playsThrough(Game game, List kinds, int unsolved) {
        for (long seed = 1; seed <= 4; seed++) {
            for (Difficulty difficulty : Difficulty.values()) {
                ItemState board = game.generate(seed, difficulty);
                TextFieldText start = (TextFieldText) board;
                for (int step = 0; step < 4 * start.getMaxGuesses() && game.findHint(board) != null; step++) {
                    Explanation hint = game.findHint(board);
                    assertTrue(hint.kind, kinds.contains(hint.kind));
                    int guesses = ((TextFieldText) board).getGuesses().size();
                    if (hint.kind.equals("opener") && Boolean.TRUE.equals(hint.check.apply(board))) {
                        board = (ItemState) ((TextFieldText) board).submitGuess();
                        continue;
                    }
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
                if (!board.isSolved()) {
                    unsolved--;
                }
                assertTrue(((TextFieldText) board).getGuesses().size() <= start.getMaxGuesses());
                assertNull(game.findHint(board));
            }
        }
        assertEquals(0, unsolved);
    }

    @Test
    public void lexiconHintsTypeSubmitAndFindTheWord() {
        playsThrough(LexiconPuzzle.INSTANCE, Arrays.asList("mistake", "opener", "pinned-letter", "submit", "only-word-left", "best-guess"), 1);
        LexiconState start = (LexiconState) LexiconPuzzle.INSTANCE.generate(1, Difficulty.STANDARD);
        LexiconState typed = (LexiconState) start.advance("zzzzz", start.guesses);
        Explanation hint = LexiconPuzzle.INSTANCE.getFeedback(typed);
        assertEquals("ZZZZZ isn't in the word list, so Enter won't take it. Change a letter or two.", hint.detail);
        assertTrue(Boolean.TRUE.equals(hint.check.apply(hint.apply(typed))));
    }

    @Test
    public void equationHintsTypeSubmitAndFindTheSum() {
        playsThrough(EquationPuzzle.INSTANCE, Arrays.asList("mistake", "opener", "pinned-symbol", "submit", "only-sum-left", "best-guess"), 0);
    }
}
