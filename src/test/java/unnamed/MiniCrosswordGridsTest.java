package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Mini crossword (issue 23): every difficulty makes a puzzle from its own grid size, each word with a clue, and
 * its hints fill the grid to the answer; a wrong letter is flagged.
 */
public class MiniCrosswordGridsTest {

    @Test
    public void everyDifficultyMakesAPuzzleTheHintsSolve() {
        int[] sizes = {5, 6, 7};
        for (Difficulty difficulty : Difficulty.values()) {
            for (long seed = 1; seed <= 3; seed++) {
                MiniState state = (MiniState) MiniCrossword.INSTANCE.randomPuzzle(seed, difficulty);
                assertEquals(difficulty.name(), sizes[difficulty.ordinal()], state.size);
                assertFalse(state.isSolved());
                for (GlyphSpec word : state.words()) {
                    assertNotNull(CrosswordFiller.readSlotWord(state.answer, word),
                            WordListUtils.getHint(CrosswordFiller.readSlotWord(state.answer, word)));
                }
                assertEquals(state.words().size(), state.clues.size());
                MamboGeneratorTest.assertSavesAndLoads(state);
                MiniState solved = (MiniState) Issue20GamesTest.playHints(MiniCrossword.INSTANCE, state, 100);
                assertTrue(solved.letters.equalsIgnoreCase(state.answer));
            }
        }
    }

    @Test
    public void theSameSeedGivesTheSamePuzzleAndAWrongLetterIsFlagged() {
        MiniState state = (MiniState) MiniCrossword.INSTANCE.randomPuzzle(9L, Difficulty.STANDARD);
        assertEquals(state.answer, ((MiniState) MiniCrossword.INSTANCE.randomPuzzle(9L, Difficulty.STANDARD)).answer);
        int cell = state.letters.indexOf(' ');
        char right = state.answer.charAt(cell);
        char wrong = right == 'z' ? 'a' : (char) (right + 1);
        String letters = state.letters.substring(0, cell) + wrong + state.letters.substring(cell + 1);
        MiniState mistaken = MiniState.copy$default(state, letters, cell, true, 1, 16 | 32);
        assertTrue(MiniCrossword.INSTANCE.findHint(mistaken).isMistake);
    }

    /** The Lexicon's guesses keep their own lookup lists; the crossword dictionary holds clued words. */
    @Test
    public void scrabbleListsStayTheLexiconsOwn() {
        String rare = null;
        for (Object word : WordLists.fourLetterLookup) {
            if (!WordListUtils.isWord((String) word)) {
                rare = (String) word;
                break;
            }
        }
        assertNotNull(rare);
        // a scrabble word outside the crossword dictionary still goes in as a Lexicon guess; a non-word does not
        LexiconState typed = new LexiconState(4, 7, 0, 0, "abet", rare, java.util.Collections.emptyList());
        assertEquals(null, LexiconHelper.INSTANCE.problem(typed));
        LexiconState nonsense = new LexiconState(4, 7, 0, 0, "abet", "qqqq", java.util.Collections.emptyList());
        assertEquals("Not in the word list", LexiconHelper.INSTANCE.problem(nonsense));
    }
}
