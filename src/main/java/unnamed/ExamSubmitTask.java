package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A technique exam's judgement of a move (TrainingScreensKt.submitExamBoard, which has already put the move on the
 * board): as ExamCheckTask (busyState while it runs, the round's deduction and the board's mistake found off the
 * main thread, then ExamCheckTask.settle), except that a move that is neither leaves the round open without a
 * word. GUESS: the task stands in no file (see ExamCheckTask); onExit and levelSet are kept with the captures.
 */
public final class ExamSubmitTask extends SuspendBlock implements Function2 {
    public final PuzzleBoard training;
    public final ItemState next;
    public final ExamRound round;
    public final BoardController controller;
    public final MutableState boardState;
    public final MutableState resultState;
    public final MutableState busyState;
    public final MutableState feedbackState;
    public final Func0 onExit;
    public final Set passed;
    public final String technique;
    public final LevelSet levelSet;
    public final Function1 onPassed;
    public final MutableState hintState;
    public final MutableState previousBoard;
    public final RefreshAction streak;
    public final MutableState hintBoardJson;
    private int label;

    public ExamSubmitTask(PuzzleBoard training, ItemState next, ExamRound round, BoardController controller, MutableState boardState,
            MutableState resultState, MutableState busyState, MutableState feedbackState, Func0 onExit, Set passed, String technique,
            LevelSet levelSet, Function1 onPassed, MutableState hintState, MutableState previousBoard, RefreshAction streak,
            MutableState hintBoardJson, Continuation completion) {
        super(2, completion);
        this.training = training;
        this.next = next;
        this.round = round;
        this.controller = controller;
        this.boardState = boardState;
        this.resultState = resultState;
        this.busyState = busyState;
        this.feedbackState = feedbackState;
        this.onExit = onExit;
        this.passed = passed;
        this.technique = technique;
        this.levelSet = levelSet;
        this.onPassed = onPassed;
        this.hintState = hintState;
        this.previousBoard = previousBoard;
        this.streak = streak;
        this.hintBoardJson = hintBoardJson;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ExamSubmitTask(training, next, round, controller, boardState, resultState, busyState, feedbackState, onExit, passed,
                technique, levelSet, onPassed, hintState, previousBoard, streak, hintBoardJson, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExamSubmitTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object found;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.busyState.setValue(Boolean.TRUE);
                this.feedbackState.setValue(null);
                this.label = 1;
                found = BuildersKt.withContext(Dispatchers.getDefault(), ExamCheckTask.search(this.training.puzzle, this.round, this.next),
                        this);
                if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return found;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.busyState.setValue(Boolean.FALSE);
        if (this.boardState.getValue() != this.next || this.resultState.getValue() != null) {
            return Unit.INSTANCE;
        }
        ExamCheckTask.settle((Explanation[]) found, this.next, false, this.controller, this.training, this.technique, this.passed,
                this.resultState, this.feedbackState, this.hintState, this.previousBoard, this.streak, this.hintBoardJson, this.onPassed);
        return Unit.INSTANCE;
    }
}
