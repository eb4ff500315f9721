package unnamed;

import java.util.Objects;

/**
 * One solve from the "daybook" store's completions: the game, the difficulty and the day of a
 * daily (null for random and level boards). Stored entries are read as DaybookEntry.
 */
public class PuzzleResult {
    public final String puzzleId;
    public final Difficulty difficulty;
    public final CalendarDate day;

    public PuzzleResult(String puzzleId, Difficulty difficulty, CalendarDate day) {
        puzzleId.getClass();
        difficulty.getClass();
        this.puzzleId = puzzleId;
        this.difficulty = difficulty;
        this.day = day;
    }

    /** The stored form: "puzzleId|DIFFICULTY|date" (date as yyyy-mm-dd, empty when none). */
    public final String encode() {
        return puzzleId + "|" + difficulty.name() + "|" + (day == null ? "" : day.date.toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PuzzleResult)) {
            return false;
        }
        PuzzleResult other = (PuzzleResult) obj;
        return puzzleId.equals(other.puzzleId) && difficulty == other.difficulty && Objects.equals(day, other.day);
    }

    @Override
    public final int hashCode() {
        return (puzzleId.hashCode() * 31 + difficulty.hashCode()) * 31 + Objects.hashCode(day);
    }

    @Override
    public final String toString() {
        return encode();
    }
}
