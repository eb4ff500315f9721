package unnamed;

import java.util.Objects;

/**
 * One solve from the "daybook" store's completions: the game, the difficulty and the day of a
 * daily (null for random and level boards), and the seconds the solve took (0 when not recorded).
 * Stored as "gameId|DIFFICULTY|yyyy-mm-dd|seconds|n" (date empty when none; n, the solve's number in the store, added
 * by the play screen so that solves alike stay apart in the set; entries stored without seconds or n read as before);
 * entries read back are DaybookEntry, which is also a PuzzleResult. The statistics read it as a PlayRecord, the
 * archive calendar and the achievement rules as an Event (the puzzle id as its game id and title; GUESS: count, the
 * hints of the solve, is 0: the stored form keeps none).
 */
public class Completion extends Event implements PlayRecord, Keyed {
    public final String gameId;
    public final Difficulty difficulty;
    public final CalendarDate date;
    public int seconds;

    public Completion(String gameId, Difficulty difficulty, CalendarDate date) {
        super(null, gameId, gameId, date, difficulty, 0);
        gameId.getClass();
        difficulty.getClass();
        this.gameId = gameId;
        this.difficulty = difficulty;
        this.date = date;
    }

    /** The day of a daily, null for other boards. */
    public CalendarDate getDate() {
        return date;
    }

    public String getPuzzleId() {
        return gameId;
    }

    /** The puzzle id: the one-puzzle streak rule (GroupSizePredicate) groups the solves by it. */
    @Override
    public Object getKey() {
        return gameId;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public int getSeconds() {
        return seconds;
    }

    /** The stored form. */
    public final String encode() {
        return gameId + "|" + difficulty.name() + "|" + (date == null ? "" : date.date.toString())
                + "|" + seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Completion)) {
            return false;
        }
        Completion other = (Completion) obj;
        return gameId.equals(other.gameId) && difficulty == other.difficulty && Objects.equals(date, other.date);
    }

    @Override
    public final int hashCode() {
        return (gameId.hashCode() * 31 + difficulty.hashCode()) * 31 + Objects.hashCode(date);
    }

    @Override
    public final String toString() {
        return encode();
    }
}
