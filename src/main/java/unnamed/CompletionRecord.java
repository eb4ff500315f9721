package unnamed;

import java.util.Objects;

/**
 * One finished puzzle as the home screen reads it (ResultChecks.homeScreen): the puzzle, its
 * difficulty and the day it was played (null for a board that is not a daily).
 */
public final class CompletionRecord {
    public final String puzzleId;
    public final Difficulty difficulty;
    public final sp0 date;

    public CompletionRecord(String puzzleId, Difficulty difficulty, sp0 date) {
        puzzleId.getClass();
        difficulty.getClass();
        this.puzzleId = puzzleId;
        this.difficulty = difficulty;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletionRecord)) {
            return false;
        }
        CompletionRecord other = (CompletionRecord) obj;
        return puzzleId.equals(other.puzzleId) && difficulty == other.difficulty && Objects.equals(date, other.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(puzzleId, difficulty, date);
    }
}
