/*
 * Suspension frame for ZeroAnimator.animateToZero that keeps that call's locals across
 * suspensions. On resume it stores the result, sets the top bit of state and re-enters
 * animateToZero with itself, so the callee continues from the saved state.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationImpl {
    public Cancellable scope;
    public float progress;
    public int state;
    public Object result;
    public Supplier function;
    public final ZeroAnimator owner;

    public ResultContinuation5(ZeroAnimator owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.animateToZero(null, null, this);
    }
}
