package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * The progress store's "saved_games" set (ProgressRepository.serializeAll / parseAll, as the save merge runs them)
 * is written and read by the first commit's Json, v11.b and v11.a: an entry comes back as saved; v11.a refuses
 * text after the entry, and parseAll drops it.
 */
public class SavedGamesJsonTest {

    private static SavedGameEntry entry() {
        ItemState board = TrailPuzzle.INSTANCE.generate(5L, Difficulty.STANDARD);
        return new SavedGameEntry("snap|1", 1000L, new SavedGame(board, Collections.singletonList(board), 1, 20, "",
                Collections.emptyList(), Collections.emptyList()));
    }

    @Test
    public void aSavedGameComesBackFromTheStoredSet() {
        SavedGameEntry saved = entry();
        Set<String> stored = ProgressRepository.Companion.serializeAll(Collections.singletonList(saved));
        List back = ProgressRepository.Companion.parseAll(stored);
        assertEquals(Collections.singletonList(saved), back);
    }

    @Test
    public void textAfterTheEntryIsRefused() {
        String text = ProgressRepository.Companion.serializeAll(Collections.singletonList(entry())).iterator().next();
        try {
            JsonConfig.json.decodeFromString(SavedGameEntry.serializer(), text + " x");
            fail("trailing text read");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("Expected EOF after parsing, but had x instead"));
        }
        assertTrue(ProgressRepository.Companion.parseAll(Collections.singleton(text + " x")).isEmpty());
    }
}
