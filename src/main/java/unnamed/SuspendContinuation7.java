/*
 * The continuation that UiHelpers.runSuspendBlock resumes. It keeps the resumed result, a label
 * and an error slot.
 */
package unnamed;

public final class SuspendContinuation7 extends ey {
    public Object result;
    public int label;
    public Throwable error;

    public SuspendContinuation7(dy continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object object) {
        this.result = object;
        // The top bit of label is set while its lower bits are kept. runSuspendBlock is then
        // re-entered with null arguments and this object, and can continue from the stored label
        // and result.
        this.label |= 0x80000000;
        return UiHelpers.runSuspendBlock(null, null, null, this);
    }
}
