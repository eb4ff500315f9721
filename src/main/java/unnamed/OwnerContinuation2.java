/*
 * Resumption object for StateDispatcher2.dispatch: on resume it stores the result, sets the sign
 * bit of label, then re-enters dispatch passing itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ey {

    public final StateDispatcher2 owner;
    public Object result;
    public int label;

    public OwnerContinuation2(StateDispatcher2 owner, dy continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.dispatch(null, this);
    }
}
