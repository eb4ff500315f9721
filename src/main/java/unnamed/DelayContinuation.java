/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls the
 * provider's delay again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ContinuationImpl {
    public final DelayProvider provider;
    public Object result;
    public int label;
    public SuspendLambdaBase base;
    public Owner owner;

    public DelayContinuation(DelayProvider provider, Continuation completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.delay(null, this);
    }
}
