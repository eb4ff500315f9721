package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * GameContent's effect on each solved/unsolved change of the board: a solved board closes any hint
 * left open; an unsolved one drops the shown explanation, which applied to the board before.
 */
public final class HintRunnerCoroutine extends SuspendLambdaBase implements SuspendInvoker {
    public final GameStateBase current;
    public final HintState hint;

    public HintRunnerCoroutine(GameStateBase current, HintState hint, Continuation completion) {
        super(2, completion);
        this.current = current;
        this.hint = hint;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HintRunnerCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new HintRunnerCoroutine(this.current, this.hint, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.current.isSolved()) {
            this.hint.dismiss();
        } else if (this.hint.hasHint()) {
            this.hint.update();
        }
        return Unit.INSTANCE;
    }
}
