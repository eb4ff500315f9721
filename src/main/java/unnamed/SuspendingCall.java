/*
 * Continuation frame for one SuspendingFunction call: r saves the resume result, sets the high bit
 * of label, and invokes the function again with this frame as its continuation.
 */
package unnamed;

public final class SuspendingCall extends ey {

    public final SuspendingFunction function;

    public int label;

    public Object result;

    public vj0 parent;

    public Object value;

    public SuspendingCall(SuspendingFunction function, dy continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // flag that the call is being resumed
        this.label |= 0x80000000;
        return this.function.invoke(null, this);
    }
}
