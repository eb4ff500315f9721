/*
 * Resumption step: invokeSuspend stores the incoming result, sets the sign bit of label, and calls
 * the owner back with null and this continuation.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ResultContinuation(ContinuationOwner continuationImpl, Continuation2 completion) {
        super(completion);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
