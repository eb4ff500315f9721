package unnamed;

import java.util.Objects;

/** One finished play of a puzzle: which puzzle and difficulty, how many seconds it took and the day (null if unknown). */
public final class PlayRecord {
    public final String puzzleId;
    public final Difficulty difficulty;
    public final int seconds;
    public final th1 date;

    public PlayRecord(String puzzleId, Difficulty difficulty, int seconds, th1 date) {
        this.puzzleId = puzzleId;
        this.difficulty = difficulty;
        this.seconds = seconds;
        this.date = date;
    }

    /** The day it was played, or null when the record has none. */
    public final th1 playedOn() {
        return date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayRecord)) return false;
        PlayRecord that = (PlayRecord) other;
        return puzzleId.equals(that.puzzleId) && difficulty == that.difficulty && seconds == that.seconds
                && Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(puzzleId, difficulty, seconds, date);
    }

    @Override
    public String toString() {
        return "PlayRecord(puzzleId=" + puzzleId + ", difficulty=" + difficulty + ", seconds=" + seconds + ", date=" + date + ")";
    }
}
