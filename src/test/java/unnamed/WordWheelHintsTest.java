package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Word wheel: boards of every wheel size deal (the clue search reads the dictionary by length), and the hints fill them. */
public class WordWheelHintsTest {

    @Test
    public void everyWheelSizeDealsAndItsHintsFillTheGrid() {
        Game game = WordWheelGame.INSTANCE;
        for (long seed = 1; seed <= 3; seed++) {
            for (Difficulty difficulty : Difficulty.values()) {
                ItemState board = game.generate(seed, difficulty);
                assertNotNull(difficulty + " seed " + seed, board);
                for (int step = 0; step < 40 && !board.isSolved(); step++) {
                    Explanation hint = game.findHint(board);
                    assertNotNull(difficulty + " seed " + seed + " step " + step, hint);
                    board = hint.apply(board);
                }
                assertTrue(difficulty + " seed " + seed, board.isSolved());
                assertNull(game.findHint(board));
            }
        }
        // the clue search's words have the slot's length, from the same dictionary as the wheel's words
        for (int length = 3; length <= 7; length++) {
            for (Object word : WordBank.wordsOfLength(length)) {
                assertEquals(length, ((String) word).length());
            }
            assertTrue(WordBank.wordsOfLength(length).containsAll(WordListUtils.wordsOfLength(length)));
        }
    }
}
