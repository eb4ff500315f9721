package unnamed;

/** The board a solve was made on, as the result's praise (StreakLambda kind 0) reads it: its difficulty and its day (null off the dailies). */
public final class SolveContext {
    public final Difficulty difficulty;
    public final DateValue date;

    public SolveContext(Difficulty difficulty, DateValue date) {
        this.difficulty = difficulty;
        this.date = date;
    }
}
