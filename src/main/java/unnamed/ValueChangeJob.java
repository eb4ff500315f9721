/*
 * Runs a suspending callback once with a stored value, as a restartable coroutine body. invoke
 * builds a fresh copy through create and starts it. invokeSuspend is a two-state machine: it calls
 * the callback, then finishes when resumed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The job StateDispatcher kind 3 launches after a value changed: the suspending callback (a suspend
 * function of the value, called as Function2(value, continuation)) runs with the new value.
 */
public final class ValueChangeJob extends SuspendLambdaBase implements Function2 {
    public final Function2 callback;
    public final Object value;
    /**
     * Resume state: 0 before the callback is called, 1 once it has been called. Any other value is
     * rejected as a resume before invoke.
     */
    private int label;

    public ValueChangeJob(Function2 callback, Object value, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ValueChangeJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new ValueChangeJob(this.callback, this.value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after the callback suspends lands in case 1.
                this.label = 1;
                Object outcome = this.callback.invoke(this.value, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A failure from the suspended callback is rethrown here; otherwise the job ends
                // with Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
