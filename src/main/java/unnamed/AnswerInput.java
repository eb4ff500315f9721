package unnamed;

/**
 * What an exam answer is judged against (PuzzleCompletion, AnswerCheck): the round (its board, whose deduction is
 * the answer looked for), the technique, and whether the player asked for the check (TrainingScreensKt.checkExamBoard)
 * rather than made a move (submitExamBoard). GUESS: stands in no file; it carries what the judgement reads.
 */
public final class AnswerInput {
    public final ExamRound round;
    public final String technique;
    public final boolean checking;

    public AnswerInput(ExamRound round, String technique, boolean checking) {
        this.round = round;
        this.technique = technique;
        this.checking = checking;
    }
}
