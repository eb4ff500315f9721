/*
 * Continuation state for SuspendingTask.execute, holding the label, the pending flow, the result
 * and the input between suspensions.
 */
package unnamed;

public final class SuspendingCallState extends BaseContinuation {
    public int labelBits;
    public SuspendLambdaBase pendingFlow;
    public final SuspendingTask owner;
    public RequestSource result;
    public Object input;

    public SuspendingCallState(SuspendingTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object resume(Object obj) {
        this.input = obj;
        // Stores the resumed value and sets the sign bit of labelBits before calling execute again
        // with this same state object.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
