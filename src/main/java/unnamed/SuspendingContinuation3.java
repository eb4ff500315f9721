/*
 * Continuation that resumes a pending channel await: it stores the resume value, marks its label,
 * calls awaitResult again and wraps any result that is not the suspension marker in a Value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public final Channel owner;
    public Object result;
    public int label;

    public SuspendingContinuation3(Channel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object receive = owner.awaitResult(null, 0, 0L, this);
        return receive == CoroutineSingletons.COROUTINE_SUSPENDED ? receive : new Value(receive);
    }
}
