package unnamed;

/**
 * GUESS: HintSolver2 kind 25 (built by no file) is the only caller: an entry of a time record, the time with the
 * difficulty it was made at, as a (difficulty, time) pair.
 */
public final class TimeRecords {
    private TimeRecords() {
    }

    public static Tuple2 entryFor(long elapsed, Difficulty2 difficulty) {
        return new Tuple2(difficulty, elapsed);
    }
}
