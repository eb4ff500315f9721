package unnamed;

import java.util.Objects;

/**
 * One game in progress as kept in the progress store's "saved_games" set: the key it is looked up
 * by (the board's seed, "gameId"), the time it was saved (epoch milliseconds) and the game itself.
 * Stored as JSON, one entry per set element.
 */
public final class SavedGameEntry {
    public final String seed;
    public final long seconds;
    public final SavedGame stateHolder;
    // The same values under the names the save-merging code reads.
    public final String gameId;
    public final long time;
    public final SavedGame state;

    public SavedGameEntry(String seed, long seconds, SavedGame stateHolder) {
        seed.getClass();
        stateHolder.getClass();
        this.seed = seed;
        this.seconds = seconds;
        this.stateHolder = stateHolder;
        this.gameId = seed;
        this.time = seconds;
        this.state = stateHolder;
    }

    public static SavedGameEntrySerializer serializer() {
        return SavedGameEntrySerializer.INSTANCE;
    }

    /** Decodes one stored entry; null if the text is not a readable entry. */
    public static SavedGameEntry parseOrNull(String text) {
        try {
            return (SavedGameEntry) JsonConfig.json.decodeFromString(SavedGameEntrySerializer.INSTANCE, text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedGameEntry)) {
            return false;
        }
        SavedGameEntry other = (SavedGameEntry) obj;
        return seed.equals(other.seed) && seconds == other.seconds && stateHolder.equals(other.stateHolder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seed, seconds, stateHolder);
    }

    @Override
    public String toString() {
        return "SavedGameEntry(seed=" + seed + ", seconds=" + seconds + ", stateHolder=" + stateHolder + ")";
    }
}
