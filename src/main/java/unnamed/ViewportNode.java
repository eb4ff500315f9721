package unnamed;

/**
 * A scroll container's bring-into-view node (ContentInViewNode): viewportSize is the container's packed size (width
 * in the high 32 bits, height in the low; -1L until it is placed), requests the pending bring-into-view requests, and
 * needsRecheck/pendingRequest the focused child being kept in view. Offsets are packed floats (x high, y low).
 * A guess from RunnableTask kinds 2 and 3 (PointerInputNode keeps it as its gesture state); the spec is DragInput's.
 */
public class ViewportNode implements DraggableState {
    public final boolean vertical;
    public final DragInput spec;
    public final SuspendAction requests = new SuspendAction();
    public long viewportSize = -1L;
    public boolean needsRecheck;
    /** The bounds of the focused child (a Rect2 or null) while needsRecheck is set. */
    public Producer pendingRequest = new Producer() {
        @Override
        public Object run() {
            return null;
        }
    };

    public ViewportNode(boolean vertical, DragInput spec) {
        this.vertical = vertical;
        this.spec = spec != null ? spec : DragInput.DEFAULT;
    }

    public final long currentPosition() {
        return viewportSize;
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * The offset that brings rect into view in a container of the given packed size, with spec (this node's when
     * null), less the offset already scrolled.
     */
    private long relocation(Rect2 rect, long containerSize, long scrolled, DragInput spec) {
        DragInput using = spec != null ? spec : this.spec;
        float scrolledX = Float.intBitsToFloat((int) (scrolled >> 32));
        float scrolledY = Float.intBitsToFloat((int) (scrolled & 0xffffffffL));
        if (vertical) {
            float height = (float) (int) (containerSize & 0xffffffffL);
            return pack(0.0F, using.scrollDistance(rect.top, rect.bottom - rect.top, height) - scrolledY);
        }
        float width = (float) (int) (containerSize >> 32);
        return pack(using.scrollDistance(rect.left, rect.right - rect.left, width) - scrolledX, 0.0F);
    }

    public final long calculateOffset(Rect2 rect, long containerSize, long scrolled) {
        return relocation(rect, containerSize, scrolled, null);
    }

    /** Whether rect is in view (within half a pixel); bit 0 of mask: size = the viewport, bit 1: offset = 0. */
    public static boolean isWithin(ViewportNode node, Rect2 rect, long size, long scrolled, int mask) {
        if ((mask & 1) != 0) {
            size = node.viewportSize;
        }
        if ((mask & 2) != 0) {
            scrolled = 0L;
        }
        long offset = node.relocation(rect, size, scrolled, null);
        return Math.abs(Float.intBitsToFloat((int) (offset >> 32))) <= 0.5F
                && Math.abs(Float.intBitsToFloat((int) (offset & 0xffffffffL))) <= 0.5F;
    }

    /**
     * The distance still to scroll (calculateScrollDelta): towards the largest pending request that fits the
     * viewport, oldest first, or else the focused child while it is tracked; 0 when nothing is pending.
     */
    public final float beginDrag(DragInput input, long scrolled) {
        if (viewportSize == -1L || viewportSize == 0L) {
            return 0.0F;
        }
        float width = (float) (int) (viewportSize >> 32);
        float height = (float) (int) (viewportSize & 0xffffffffL);
        Rect2 target = null;
        NodeStack stack = requests.stack;
        for (int i = 0; i < stack.size; i++) {
            Rect2 bounds = (Rect2) ((StackEntry) stack.content[i]).boundsSupplier.run();
            if (bounds == null) {
                continue;
            }
            if (bounds.right - bounds.left <= width && bounds.bottom - bounds.top <= height) {
                target = bounds;
            } else {
                if (target == null) {
                    target = bounds;
                }
                break;
            }
        }
        if (target == null && needsRecheck) {
            target = (Rect2) pendingRequest.run();
        }
        if (target == null) {
            return 0.0F;
        }
        long offset = relocation(target, viewportSize, scrolled, input);
        return vertical ? Float.intBitsToFloat((int) (offset & 0xffffffffL)) : Float.intBitsToFloat((int) (offset >> 32));
    }
}
