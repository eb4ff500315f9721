/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters owner.a
 * with itself as the continuation.
 */
package unnamed;

public final class CoroutineContinuation extends ey {
    public Object result;
    public int label;
    public final y10 owner;

    public CoroutineContinuation(y10 owner, dy continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
