package unnamed;

/**
 * The outcome of checking an exam board (TrainingScreensKt: null until the round's board is checked; a submit is
 * taken only while it is null). GUESS: stands in no file; correct is whether the board passed the check.
 */
public final class CheckResult {
    public final boolean correct;

    public CheckResult(boolean correct) {
        this.correct = correct;
    }
}
