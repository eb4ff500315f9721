/*
 * Continuation frame for a suspended DragHandler.handle call. Its fields keep that call's drag
 * scope, anchors, accumulated delta and result across suspension, and label records where to
 * resume. awaitInternal stores the resumed value, sets label's sign bit and re-enters handle with
 * null arguments and this frame.
 */
package unnamed;

public final class SuspendingContinuation extends JobImpl {
    public DragScope dragScope;
    public AnchorSet anchor;
    public float deltaSum;
    public Object result;
    public int label;
    public final DragHandler handler;

    public SuspendingContinuation(DragHandler dragHandler, JobImpl jobImpl) {
        super(jobImpl);
        this.handler = dragHandler;
    }

    @Override
    public final Object awaitInternal(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label, the resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, 0.0f, 0.0f, this);
    }
}
