package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * TrainingScreensKt.FinalBoardContent's effect, keyed on whether the board is solved: once the board turns solved
 * (and its solve is not yet recorded in lastResult) the hint and the check are cleared, the solve is recorded and
 * the praise card (a Cheer, as the technique exams write theirs: title, lines, the training badge, passed of all
 * techniques, fresh the first time) is written to hintBoardJson, which shows it over the screen; the first solve
 * passes the "exam" entry through onPassed. GUESS: the effect stands in no file; the card's texts are mine, its
 * form follows the exam's Cheer; onExit and levelSet are kept with the captures (no use shown).
 */
public final class FinalBoardEffect extends SuspendBlock implements Function2 {
    public final BoardController controller;
    public final Func0 onExit;
    public final PuzzleBoard training;
    public final Set passed;
    public final LevelSet levelSet;
    public final Function1 onPassed;
    public final MutableState boardState;
    public final MutableState lastResult;
    public final MutableState pendingCheck;
    public final MutableState hintBoardJson;

    public FinalBoardEffect(BoardController controller, Func0 onExit, PuzzleBoard training, Set passed, LevelSet levelSet,
            Function1 onPassed, MutableState boardState, MutableState lastResult, MutableState pendingCheck, MutableState hintBoardJson,
            Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.onExit = onExit;
        this.training = training;
        this.passed = passed;
        this.levelSet = levelSet;
        this.onPassed = onPassed;
        this.boardState = boardState;
        this.lastResult = lastResult;
        this.pendingCheck = pendingCheck;
        this.hintBoardJson = hintBoardJson;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FinalBoardEffect(controller, onExit, training, passed, levelSet, onPassed, boardState, lastResult, pendingCheck,
                hintBoardJson, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FinalBoardEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** How many of the training's techniques the passed set holds. */
    static int passedCount(PuzzleBoard training, Set passed) {
        int count = 0;
        for (Object technique : training.techniques) {
            if (training.isPassed((String) technique, passed)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ItemState board = (ItemState) this.boardState.getValue();
        if (board == null || !board.isSolved() || Boolean.TRUE.equals(this.lastResult.getValue())) {
            return Unit.INSTANCE;
        }
        this.controller.clear();
        this.pendingCheck.setValue(Boolean.FALSE);
        this.lastResult.setValue(Boolean.TRUE);
        boolean first = !this.training.isPassed("exam", this.passed);
        String name = this.training.puzzle.displayName();
        List lines = Arrays.asList("Final board", "Every technique, in one board");
        Praise praise = new Praise("Solved!", false, lines, Collections.emptyList(),
                first ? "You are now a " + name + " graduate." : null, null, null, "", false, 0, false);
        int techniques = this.training.techniques.size();
        Cheer cheer = new Cheer(praise, this.training.puzzle.getId() + "Graduate", first, passedCount(this.training, this.passed),
                techniques, first);
        this.hintBoardJson.setValue(TrainingScreensKt.json.encodeToString(Cheer.Companion.serializer(), cheer));
        if (first) {
            this.onPassed.invoke("exam");
        }
        return Unit.INSTANCE;
    }
}
