/*
 * Continuation frame for a suspended Scheduling.runDelayed call. r stores the resumed value, sets
 * label's sign bit, and re-enters runDelayed with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ey {
    public Object result;
    public PendingState state;
    public int label;

    public SuspendContinuation4(dy continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Scheduling.runDelayed(0L, null, this);
    }
}
