package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The game screen's completion effect (ResetHelper.drawGameScreen, keyed on whether the board is solved): the
 * completion flag (completionState, saved per puzzle) is raised when the board turns solved by a move made on this
 * screen, and lowered when the board is unsolved again; the results panel shows while it stands (PuzzleItemContent).
 * GUESS: the body stands in no file. A game opened already solved (no solving move counted) leaves the flag as it was
 * saved. feedbackEnabled is one of the effect's keys.
 */
public final class CompletionEffect extends SuspendLambdaBase implements Function2 {
    public final boolean solved;
    public final boolean feedbackEnabled;
    public final MutableState completionState;
    public final CoroutineScopeRef moveCounter;

    public CompletionEffect(boolean solved, boolean feedbackEnabled, MutableState completionState,
            CoroutineScopeRef moveCounter, Continuation completion) {
        super(2, completion);
        this.solved = solved;
        this.feedbackEnabled = feedbackEnabled;
        this.completionState = completionState;
        this.moveCounter = moveCounter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CompletionEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CompletionEffect(this.solved, this.feedbackEnabled, this.completionState, this.moveCounter,
                completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!this.solved) {
            this.completionState.setValue(Boolean.FALSE);
        } else if (this.moveCounter.get() > 0) {
            this.completionState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
