package unnamed;

import java.util.Objects;

/**
 * One solve in the play history: the puzzle, its difficulty, its date (null for a board that is not
 * a daily), the time taken in seconds and the hints used. It is an Event as the store's completions are
 * (the puzzle id as game id, title and key, the hints as count), so the first commit's achievement rules
 * (ComposeLambda4, CountAtLeastPredicate, GroupSizePredicate) read it.
 */
public final class Item2 extends Event implements Keyed {
    public final String puzzleId;
    public final Difficulty difficulty;
    public final DateValue date;
    public final int seconds;
    public final int hints;
    /** puzzleId and difficulty under the names the achievement checks read (ComposableSlotFunction); hints is count. */
    public final String label;
    public final Difficulty group;

    public Item2(String puzzleId, Difficulty difficulty, DateValue date, int seconds, int hints) {
        super(null, puzzleId, puzzleId, date, difficulty, hints);
        puzzleId.getClass();
        difficulty.getClass();
        this.puzzleId = puzzleId;
        this.difficulty = difficulty;
        this.date = date;
        this.seconds = seconds;
        this.hints = hints;
        this.label = puzzleId;
        this.group = difficulty;
    }

    @Override
    public Object getKey() {
        return puzzleId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item2)) {
            return false;
        }
        Item2 other = (Item2) obj;
        return puzzleId.equals(other.puzzleId) && difficulty == other.difficulty && Objects.equals(date, other.date)
                && seconds == other.seconds && hints == other.hints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(puzzleId, difficulty, date, seconds, hints);
    }

    @Override
    public String toString() {
        return "Item2(puzzleId=" + puzzleId + ", difficulty=" + difficulty + ", date=" + date + ", seconds=" + seconds
                + ", hints=" + hints + ")";
    }
}
