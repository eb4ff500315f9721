package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The final board's check (TrainingScreensKt.submitFinalBoard): pendingCheck is TRUE while it runs; the puzzle
 * looks for a mistake on the board as submitted, off the main thread. When the board has not changed meanwhile, a
 * mistake found is shown as the board's hint (its cells glow, its title is the status) and, where it names the
 * corrected board, that board takes its place as a step (replaceFinalBoard: counted, the wrong board kept in the
 * history, so Undo brings it back); pendingCheck is then null when nothing was wrong, FALSE (as it starts: the
 * first commit's PuzzleFactory kind 16) after a mistake.
 * GUESS: the task stands in no file; what the check does with the board follows from the states it captures
 * (the step count, history and solve count are replaceFinalBoard's).
 */
public final class FinalCheckTask extends SuspendBlock implements Function2 {
    public final BoardController controller;
    public final PuzzleKind puzzle;
    public final ItemState value;
    public final MutableState history;
    public final RefreshAction stepCount;
    public final MutableState boardState;
    public final RefreshAction solveCount;
    public final MutableState pendingCheck;
    private int label;

    public FinalCheckTask(BoardController controller, PuzzleKind puzzle, ItemState value, MutableState history, RefreshAction stepCount,
            MutableState boardState, RefreshAction solveCount, MutableState pendingCheck, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.puzzle = puzzle;
        this.value = value;
        this.history = history;
        this.stepCount = stepCount;
        this.boardState = boardState;
        this.solveCount = solveCount;
        this.pendingCheck = pendingCheck;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FinalCheckTask(controller, puzzle, this.value, history, stepCount, boardState, solveCount, pendingCheck, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FinalCheckTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object found;
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                this.pendingCheck.setValue(Boolean.TRUE);
                this.label = 1;
                final PuzzleKind game = this.puzzle;
                final ItemState board = this.value;
                Function2 search = (scope, continuation) -> game.findMistake(board);
                found = BuildersKt.withContext(Dispatchers.getDefault(), search, this);
                if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return found;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Explanation mistake = (Explanation) found;
        if (this.boardState.getValue() != this.value) {
            // The board moved on while the check ran: its answer is stale.
            this.pendingCheck.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (mistake == null || !mistake.isMistake) {
            this.pendingCheck.setValue(null);
            return Unit.INSTANCE;
        }
        this.pendingCheck.setValue(Boolean.FALSE);
        this.controller.start();
        this.controller.show(mistake);
        Object corrected = mistake.nextState != null ? mistake.nextState.invoke(this.value) : null;
        if (corrected instanceof ItemState && corrected != this.value) {
            TrainingScreensKt.replaceFinalBoard(this.stepCount, this.boardState, this.solveCount, this.history, (ItemState) corrected);
        }
        return Unit.INSTANCE;
    }
}
