package unnamed;

/**
 * A completion under the names the app state hub reads: puzzleId (= gameId) and day (= date).
 */
public class PuzzleResult extends Completion {
    public final String puzzleId;
    public final CalendarDate day;

    public PuzzleResult(String puzzleId, Difficulty difficulty, CalendarDate day) {
        super(puzzleId, difficulty, day);
        this.puzzleId = puzzleId;
        this.day = day;
    }
}
