package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * The judgement of an exam answer (PuzzleCompletion runs it off the main thread): the round's deduction (the
 * puzzle's hint for the round's board) made on the board (its check accepts it) is right; a mistake on the board is
 * wrong, and the outcome keeps the deduction to show; anything else gives no verdict, and a check (not a move) puts
 * a nudge toward the technique in hint. GUESS: stands in no file; the rules are the puzzle's own hint and mistake
 * finders (the exam's earlier written check); no judgement here sets an aside.
 */
public final class AnswerCheck {
    /** How long a wrong answer waits before its verdict shows. GUESS: a short beat, no file gives it. */
    public static final long WRONG_DELAY_MS = 600L;

    public final PuzzleBoard board;
    public final AnswerInput answer;
    public final ItemState puzzle;
    public final Ref.ObjectRef aside;
    public final Ref.ObjectRef hint;

    public AnswerCheck(PuzzleBoard board, AnswerInput answer, ItemState puzzle, Ref.ObjectRef aside, Ref.ObjectRef hint) {
        this.board = board;
        this.answer = answer;
        this.puzzle = puzzle;
        this.aside = aside;
        this.hint = hint;
    }

    public static long wrongDelay() {
        return WRONG_DELAY_MS;
    }

    /** (right, outcome), or null while the round stays open. */
    public Pair<Boolean, CheckResult> invoke() {
        PuzzleKind game = board.puzzle;
        Explanation expected = game.findHint(answer.round.board);
        Explanation mistake = game.findMistake(puzzle);
        if (expected != null && expected.check != null && Boolean.TRUE.equals(expected.check.invoke(puzzle))) {
            return new Pair<>(Boolean.TRUE, new CheckResult(true, "Correct: " + board.formatTitle(answer.technique), null));
        }
        if (mistake != null && mistake.isMistake) {
            return new Pair<>(Boolean.FALSE, new CheckResult(false, mistake.title != null ? mistake.title : "Not quite", expected));
        }
        if (answer.checking) {
            hint.element = "Not yet: look for the move: " + board.formatTitle(answer.technique);
        }
        return null;
    }
}
