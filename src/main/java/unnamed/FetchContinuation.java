/*
 * Continuation frame for a repository's suspend call: resuming it stores the result, sets the sign
 * bit of label and calls dispatch again with this frame.
 */
package unnamed;

public final class FetchContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final StateDispatcher2 repository;

    public FetchContinuation(StateDispatcher2 repository, ContinuationRef continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.dispatch(null, this);
    }
}
