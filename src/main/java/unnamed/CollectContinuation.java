package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame of FilteredFlowCollector.collect: label is the state; a resume sets its sign bit and
 * re-enters collect with this frame (and no collector: the resumed state does not emit).
 */
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource owner;

    public CollectContinuation(FlowSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
