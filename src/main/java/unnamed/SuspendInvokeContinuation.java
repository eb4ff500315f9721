/*
 * Resumption continuation that stores the resumed result, flags label, and re-enters owner.call
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends BaseContinuation {


    public final SuspendTarget owner;

    public Object result;

    public int label;

    public SuspendInvokeContinuation(SuspendTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, which owner.call can test for.
        this.label |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
