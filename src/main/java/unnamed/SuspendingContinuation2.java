/*
 * On resume, the continuation stores the result, sets the sign bit of label and calls the stage's
 * run again with itself, so the stage can read result and label back from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {

    public SuspendingContinuation2(PipelineStage body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument, and this continuation is the second.
        return body.run(null, this);
    }

    public Object result;
    public int label;
    public final PipelineStage body;
}
