package unnamed;

/**
 * The play route under the name the route parser and the days and level screens build it with;
 * it is a PlayRoute and equals the PlayRoute with the same fields.
 */
public final class PageLoadState extends PlayRoute {
    public PageLoadState(String puzzleId, Difficulty difficulty, CalendarDate day, long seed, boolean fromArchive,
            Integer level, boolean fromDays, boolean fromStats) {
        super(puzzleId, difficulty, day, seed, fromArchive, level, fromDays, fromStats);
    }

    public PageLoadState(String puzzleId, Difficulty difficulty, CalendarDate day, long seed, Integer level,
            boolean fromDays, boolean fromStats, int mask) {
        super(puzzleId, difficulty, day, seed, level, fromDays, fromStats, mask);
    }

    /** A fresh board of a game: no day, no level, opened from neither list. */
    public PageLoadState(String puzzleId, Difficulty difficulty, CalendarDate day, long seed) {
        super(puzzleId, difficulty, day, seed, false, null, false, false);
    }
}
