/*
 * Continuation frame for a suspended LevelStore.collect call: on resume it stores the result, sets
 * the high bit of label and re-enters collect with itself.
 */
package unnamed;

public final class DelegatingCall extends Continuation2 {
    public Object result;
    public int label;
    public final LevelStore delegate;

    public DelegatingCall(LevelStore levelStore, dy continuation) {
        super(continuation);
        this.delegate = levelStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
