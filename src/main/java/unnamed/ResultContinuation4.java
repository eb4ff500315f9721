/*
 * The continuation for NodeUtils.awaitFlow: on resume it stores the result, sets the top bit of
 * stateBits and calls awaitFlow again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation4
extends ContinuationImpl {
    public FlowHandle flow;
    public Object result;
    public int stateBits;

    public ResultContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        return NodeUtils.awaitFlow(null, this);
    }
}
