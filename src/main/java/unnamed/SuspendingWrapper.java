/*
 * Continuation that on resume stores the result, sets the sign bit of label while keeping its
 * lower bits, and calls the delegate again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingWrapper extends BaseContinuation {
    public final SuspendingStep delegate;
    public int label;
    public Object result;

    public SuspendingWrapper(SuspendingStep suspendingStep, Continuation continuation) {
        super(continuation);
        this.delegate = suspendingStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
