package unnamed;

import java.util.Objects;

/**
 * Play one board: the game, its difficulty, the day of a daily (null for random and level play),
 * the seed, and where it was opened from (archive, a level, the days calendar, stats), which
 * decides where back leads and what the subtitle says.
 */
public class PlayRoute implements Route {
    public final String puzzleId;
    public final Difficulty difficulty;
    public final CalendarDate day;
    public final long seed;
    public final boolean fromArchive;
    public final Integer level;
    public final boolean fromDays;
    public final boolean fromStats;

    public PlayRoute(String puzzleId, Difficulty difficulty, CalendarDate day, long seed, boolean fromArchive,
            Integer level, boolean fromDays, boolean fromStats) {
        puzzleId.getClass();
        difficulty.getClass();
        this.puzzleId = puzzleId;
        this.difficulty = difficulty;
        this.day = day;
        this.seed = seed;
        this.fromArchive = fromArchive;
        this.level = level;
        this.fromDays = fromDays;
        this.fromStats = fromStats;
    }

    /**
     * The defaults form: bit i of mask leaves field i (puzzleId, difficulty, day, seed,
     * fromArchive, level, fromDays, fromStats) at its default (0, false or null). fromArchive has
     * no argument here and is always false.
     */
    public PlayRoute(String puzzleId, Difficulty difficulty, CalendarDate day, long seed, Integer level,
            boolean fromDays, boolean fromStats, int mask) {
        this(puzzleId, difficulty, (mask & 4) != 0 ? null : day, (mask & 8) != 0 ? 0L : seed, false,
                (mask & 32) != 0 ? null : level, (mask & 64) != 0 ? false : fromDays,
                (mask & 128) != 0 ? false : fromStats);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayRoute)) {
            return false;
        }
        PlayRoute other = (PlayRoute) obj;
        return puzzleId.equals(other.puzzleId) && difficulty == other.difficulty && Objects.equals(day, other.day)
                && seed == other.seed && fromArchive == other.fromArchive && Objects.equals(level, other.level)
                && fromDays == other.fromDays && fromStats == other.fromStats;
    }

    @Override
    public final int hashCode() {
        int result = puzzleId.hashCode();
        result = result * 31 + difficulty.hashCode();
        result = result * 31 + Objects.hashCode(day);
        result = result * 31 + Long.hashCode(seed);
        result = result * 31 + Boolean.hashCode(fromArchive);
        result = result * 31 + Objects.hashCode(level);
        result = result * 31 + Boolean.hashCode(fromDays);
        return result * 31 + Boolean.hashCode(fromStats);
    }

    @Override
    public final String toString() {
        return "Play(puzzleId=" + puzzleId + ", difficulty=" + difficulty + ", day=" + day + ", seed=" + seed
                + ", fromArchive=" + fromArchive + ", level=" + level + ", fromDays=" + fromDays + ", fromStats="
                + fromStats + ")";
    }
}
