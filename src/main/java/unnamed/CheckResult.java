package unnamed;

/**
 * The outcome of checking an exam board (TrainingScreensKt: null until the round's board is checked; a submit is
 * taken only while it is null), as AnswerCheck gives it to PuzzleCompletion: whether the board passed the check,
 * the line to show, and after a wrong answer the round's deduction to show. GUESS: stands in no file.
 */
public final class CheckResult {
    public final boolean correct;
    public final String title;
    public final Explanation shown;

    public CheckResult(boolean correct, String title, Explanation shown) {
        this.correct = correct;
        this.title = title;
        this.shown = shown;
    }
}
