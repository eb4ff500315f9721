/*
 * State holder for a suspended collect call on its owner: when resumed, it stores the result, sets
 * the top bit of label, and calls owner.collect again passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public SuspendFunction1 function;
    public Object result;
    public int label;

    public final FlowSource owner;

    public SuspendContinuation2(FlowSource owner, Continuation resumeWith) {
        super(resumeWith);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower label bits unchanged for owner.collect to read.
        this.label = label | 0x80000000;
        return owner.collect(null, this);
    }
}
