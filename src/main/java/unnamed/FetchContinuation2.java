/*
 * Continuation frame for or1.e: its fields keep locals across a suspension, and r stores the
 * resumed value, sets the top bit of label and re-enters or1.e with this frame.
 */
package unnamed;

public final class FetchContinuation2 extends ey {
    public or1 owner;
    public Holder2 firstStep;
    public de2 secondStep;
    public FlingDecayModel thirdStep;
    public Holder2 pendingInput;
    public Object result;
    public int label;

    public FetchContinuation2(dy continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return or1.e(null, null, null, null, null, 0L, this);
    }
}
