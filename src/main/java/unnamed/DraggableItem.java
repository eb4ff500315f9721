/*
 * Pointer-driven node. The constructor builds a DragHandler around this item, wraps it in a
 * PointerHandler and hands that to delegate. Incoming events go to EventUtils.dispatch together
 * with the current styleSpec.
 */
package unnamed;

public final class DraggableItem extends ChildrenNode implements TapListener {

    public final PointerHandler pointerNode;
    public float position;

    public RangeSpec rangeSpec;
    public Options styleSpec;

    public BorderCache focusHandler;

    /**
     * Always reports itself as non-interactive and, through isDragging2, as not dragging.
     */
    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final boolean isDragging2() {
        return false;
    }

    @Override
    public final void handleEvent(NullableSource event) {
        // styleSpec is read on each event, so replacing the field changes how later events are
        // dispatched.
        EventUtils.dispatch(event, this.styleSpec);
    }

    public DraggableItem(
        float position, RangeSpec rangeSpec, Options styleSpec
    ) {
        this.position = position;
        this.rangeSpec = rangeSpec;
        this.styleSpec = styleSpec;
        DragHandler dragHandler = new DragHandler(this, (byte) 13);
        PointerHandler nk = new PointerHandler(new PointerConfig(), dragHandler);
        delegate(nk);
        this.pointerNode = nk;
    }

}
