/*
 * Plays a generated word board with real list words. A one-letter row is refused, one wrong guess
 * followed by the answer wins, and maxGuesses wrong guesses lose. After either ending, typeLetter
 * hands back the same state. The guess helper types each character and then submits, so a word
 * counts only if the board takes the full row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Words: guesses are typed and submitted; the answer wins, running out of guesses loses. */
public class LexiconPuzzleTest {

    private static LexiconState guess(LexiconState state, String word) {
        for (char c : word.toCharArray()) {
            state = (LexiconState) state.typeLetter(c);
        }
        return (LexiconState) state.submitGuess();
    }

    @Test
    public void guessesUntilTheAnswerWinsOrTheGuessesRunOut() {
        LexiconState start = (LexiconState) LexiconPuzzle.INSTANCE.generate(8L, Difficulty.STANDARD);
        assertEquals(start.length, start.answer.length());
        List words = WordLists.wordsOfLength(start.length);
        String wrong = (String) words.get(0);
        // This keeps the wrong word from being the answer when the list happens to start with it.
        if (wrong.equals(start.answer)) {
            wrong = (String) words.get(1);
        }

        // a word shorter than the board's is not taken
        LexiconState partial = (LexiconState) start.typeLetter(wrong.charAt(0));
        assertSame(partial, partial.submitGuess());

        LexiconState board = guess(start, wrong);
        assertEquals(1, board.guesses.size());
        assertEquals("", board.current);
        assertFalse(board.isReady());
        assertNotNull(LexiconPuzzle.INSTANCE.getFeedback(board));
        LexiconState won = guess(board, start.answer);
        assertTrue(won.isReady());
        // The game is won after two guesses, the wrong one and the answer.
        assertSame("a finished game takes no letters", won, won.typeLetter('a'));

        LexiconState lost = start;
        // Runs exactly maxGuesses times; isHidden stays false before each guess, so the loss shows
        // only after the last one.
        for (int i = 0; i < start.maxGuesses; i++) {
            assertFalse(lost.isHidden());
            lost = guess(lost, wrong);
        }
        assertTrue(lost.isHidden());
        assertFalse(lost.isReady());
        assertSame(lost, lost.typeLetter('a'));
    }
}
