package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Mini crossword: every difficulty makes a puzzle from its own grid size, each word with a clue, and
 * its hints fill the grid to the answer; a wrong letter is flagged.
 */
public class MiniCrosswordGridsTest {

    @Test
    public void everyDifficultyMakesAPuzzleTheHintsSolve() {
        int[] sizes = {5, 6, 7};
        for (Difficulty difficulty : Difficulty.values()) {
            for (long seed = 1; seed <= 3; seed++) {
                Puzzle state = (Puzzle) MiniCrossword.INSTANCE.randomPuzzle(seed, difficulty);
                assertEquals(difficulty.name(), sizes[difficulty.ordinal()], state.size);
                assertFalse(state.isSolved());
                for (GlyphSpec word : CrosswordFiller.findSlots(state.answer, state.size)) {
                    assertNotNull(CrosswordFiller.readSlotWord(state.answer, word),
                            WordListUtils.getHint(CrosswordFiller.readSlotWord(state.answer, word)));
                }
                assertEquals(CrosswordFiller.findSlots(state.answer, state.size).size(), state.clues.size());
                MamboGeneratorTest.assertSavesAndLoads(state);
                Puzzle solved = (Puzzle) PlacementGamesTest.playHints(MiniCrossword.INSTANCE, state, 100);
                assertTrue(solved.letters.equalsIgnoreCase(state.answer));
            }
        }
    }

    @Test
    public void theSameSeedGivesTheSamePuzzleAndAWrongLetterIsFlagged() {
        Puzzle state = (Puzzle) MiniCrossword.INSTANCE.randomPuzzle(9L, Difficulty.STANDARD);
        assertEquals(state.answer, ((Puzzle) MiniCrossword.INSTANCE.randomPuzzle(9L, Difficulty.STANDARD)).answer);
        int cell = state.letters.indexOf(' ');
        char right = state.answer.charAt(cell);
        char wrong = right == 'z' ? 'a' : (char) (right + 1);
        String letters = state.letters.substring(0, cell) + wrong + state.letters.substring(cell + 1);
        Puzzle mistaken = Puzzle.copy(state, letters, cell, true, 1, 16 | 32);
        assertTrue(MiniCrossword.INSTANCE.findHint(mistaken).isMistake);
    }

    /**
     * Puzzle.isSolved (the first commit's rule): every word's clue is its slot's clue, or its alternate clue
     * (CrosswordFiller.clueSubstitutes) is; the letters alone don't solve a grid whose clues they don't meet.
     */
    @Test
    public void aGridIsSolvedWhenEveryWordMeetsItsClueOrItsAlternate() {
        Puzzle state = (Puzzle) MiniCrossword.INSTANCE.randomPuzzle(9L, Difficulty.STANDARD);
        Puzzle typed = Puzzle.copy(state, state.answer, null, true, 1, 16 | 32);
        assertTrue(typed.isSolved());
        java.util.ArrayList clues = new java.util.ArrayList(state.clues);
        clues.set(0, "another clue");
        assertFalse(new Puzzle(state.size, state.answer, clues, state.answer, null, true, 1, state.secondClues).isSolved());
        java.util.Map alternates = (java.util.Map) CrosswordFiller.clueSubstitutes.getValue();
        String word = (String) alternates.keySet().stream().filter(w -> WordListUtils.getHint((String) w) != null).findFirst().get();
        String grid = word + "#".repeat(word.length() * word.length() - word.length());
        Puzzle alternate = new Puzzle(word.length(), grid, java.util.Collections.singletonList(alternates.get(word)), grid, null,
                true, 1, java.util.Collections.emptyList());
        assertTrue(alternate.isSolved());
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
