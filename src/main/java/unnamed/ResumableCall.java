/*
 * Continuation frame for StateFactory2.invokeWith: on resume it records the result, sets label's
 * high bit and re-enters invokeWith with null, 0 and itself.
 */
package unnamed;

public final class ResumableCall extends Continuation2 {
    public Object result;
    public int label;
    public lz2 state;
    public ActionFunction next;

    public ResumableCall(dy continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateFactory2.invokeWith(null, 0L, null, this);
    }
}
