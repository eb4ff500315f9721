/*
 * On each resumption the result is kept in value, the label is marked, and owner.process is called
 * again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation used to resume the suspending call in {@link PipelineStage#process}.
 */
public final class DelegatingContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final PipelineStage owner;

    public DelegatingContinuation(PipelineStage pipelineStage, Continuation continuation) {
        super(continuation);
        this.owner = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits alone:
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
