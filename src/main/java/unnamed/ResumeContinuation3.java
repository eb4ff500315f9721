/*
 * A continuation frame for StateMachine.process: on resume it records the result and flags the
 * frame, then re-enters process with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl {
    public PendingResult pending;
    public Object value;
    public int flags;
    public final StateMachine stateMachine;

    public ResumeContinuation3(StateMachine stateMachine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR-ing in the top bit leaves the lower flag bits intact.
        this.flags |= Integer.MIN_VALUE;
        return this.stateMachine.process(null, this);
    }
}
