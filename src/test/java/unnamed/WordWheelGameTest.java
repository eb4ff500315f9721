/*
 * Deals a standard board from seed 2 and checks that each placed word spells from the wheel's
 * letters and agrees with any word crossing it. It then checks classifyWord's verdicts and that
 * entering every placed word solves the board, one move per word, leaving no hint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Word wheel: the placed words cross consistently and spell from the wheel; entering them all solves it. */
public class WordWheelGameTest {

    @Test
    public void placedWordsFitTheGridAndEnteringThemSolves() {
        WordLayout start = (WordLayout) WordWheelGame.INSTANCE.generate(2L, Difficulty2.STANDARD);
        assertFalse(start.placedWords.isEmpty());
        // Each cell holds the letter a placed word wrote there, or 0 if none has, so a crossing
        // word may only write the same letter.
        char[] grid = new char[start.rows * start.columns];
        for (Object item : start.placedWords) {
            PlacedWord word = (PlacedWord) item;
            assertTrue(word.text, WordListUtils.canFormWord(word.text, start.letters));
            int i = 0;
            for (Object cell : word.cellIndices(start.columns)) {
                int at = ((Number) cell).intValue();
                char letter = word.text.charAt(i++);
                assertTrue("crossing words agree at " + at, grid[at] == 0 || grid[at] == letter);
                grid[at] = letter;
            }
        }
        assertFalse(start.isSolved());
        assertNotNull(WordWheelGame.INSTANCE.getHint(start));

        PlacedWord first = (PlacedWord) start.placedWords.get(0);
        // The prefix is one letter shorter than the minimum word length, so it is TooShort
        // whatever the first word's length.
        assertTrue(WordGridUtils.classifyWord(start, first.text.substring(0, start.minWordLength() - 1)) instanceof TooShort);
        StringBuilder missing = new StringBuilder();
        // Gathers letters the wheel lacks, up to minWordLength of them, so the result cannot be
        // spelled from the wheel.
        for (char c = 'a'; c <= 'z' && missing.length() < start.minWordLength(); c++) {
            if (start.letters.toLowerCase().indexOf(c) < 0) {
                missing.append(c);
            }
        }
        assertSame(NotInDictionary.INSTANCE, WordGridUtils.classifyWord(start, missing.toString()));

        WordLayout board = start;
        for (Object item : start.placedWords) {
            String text = ((PlacedWord) item).text;
            assertFalse(board.isSolved());
            assertTrue(WordGridUtils.classifyWord(board, text) instanceof SlotFills);
            board = board.withWord(text);
            // An entered word is Blocked, and re-entering it returns the same board, so moves
            // counts each word once.
            assertSame(Blocked.INSTANCE, WordGridUtils.classifyWord(board, text));
            assertSame(board, board.withWord(text));
        }
        assertEquals(start.placedWords.size(), board.moves);
        assertTrue(board.isSolved());
        assertNull(WordWheelGame.INSTANCE.getHint(board));
    }
}
