package unnamed;

/**
 * One round of a technique exam (TrainingScreensKt.TechniqueExamScreen): the board the round is played on, which
 * starts the screen's board state. GUESS: stands in no file; it carries only what the screen reads (the loader,
 * ExamLoader, stands nowhere either). verdict is the round's Verdict (PuzzleCompletion's answerFlow), null while open.
 */
public final class ExamRound {
    public final ItemState board;
    public final MutableState verdict = MutableStates.mutableStateOf(null);

    public ExamRound(ItemState board) {
        this.board = board;
    }
}
