/*
 * Continuation frame for the owner's suspending process call: resuming stores the result, sets the
 * top label bit and re-enters process with this frame.
 */
package unnamed;

public final class CoroutineStep2 extends ContinuationBase {
    public CoroutineState state;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public CoroutineStep2(CoroutineOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.process(this);
    }
}
