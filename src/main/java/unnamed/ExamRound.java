package unnamed;

/**
 * One round of a technique exam (TrainingScreensKt.TechniqueExamScreen): the board the round is played on, which
 * starts the screen's board state. GUESS: stands in no file; it carries only what the screen reads (the loader,
 * ExamLoader, stands nowhere either).
 */
public final class ExamRound {
    public final ItemState board;

    public ExamRound(ItemState board) {
        this.board = board;
    }
}
