/*
 * Holds the state of a suspended PipelineStage.run call. When resumed, it stores the result, sets
 * the top bit of label and calls run again with itself so that run can pick up from that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation3 extends Continuation2 {
    public final PipelineStage owner;
    public Object result;
    public int label;

    public OwnerContinuation3(PipelineStage pipelineStage, Continuation continuation) {
        super(continuation);
        this.owner = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
