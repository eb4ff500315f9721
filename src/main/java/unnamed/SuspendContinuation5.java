/*
 * Continuation for StateDispatcher2.dispatch: r saves the resumed result, sets label's sign bit,
 * then calls dispatch again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ey {
    public Object result;
    public int label;
    public final StateDispatcher2 arg;

    public SuspendContinuation5(final StateDispatcher2 Arg, final dy c) {
        super(c);
        arg = Arg;
    }

    @Override
    public final Object r(final Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return arg.dispatch(null, this);
    }
}
