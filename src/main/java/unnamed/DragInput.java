package unnamed;

/**
 * How far to scroll to bring a child into view (BringIntoViewSpec): from the child's leading edge offset, its size
 * and the container's size along the scroll axis, the distance to scroll (0 when no scroll is needed). A guess from
 * RunnableTask kind 3, which hands one to ViewportNode.beginDrag.
 */
public interface DragInput {
    /** Scroll only as far as needed: nothing when the child fits in view or covers it, else the nearer edge. */
    DragInput DEFAULT = (offset, size, containerSize) -> {
        float trailing = offset + size;
        if (offset >= 0.0F && trailing <= containerSize) {
            return 0.0F;
        }
        if (offset < 0.0F && trailing > containerSize) {
            return 0.0F;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    };

    /**
     * The television form (a pivot): the child's leading edge is brought to 30% of the container, or as far as
     * leaves a child smaller than the container wholly in view. GUESS from its role (MultiHandler kind 13 picks it
     * where the device has the leanback feature).
     */
    DragInput PIVOT = (offset, size, containerSize) -> {
        float childSize = Math.abs(size);
        float target = 0.3F * containerSize;
        if (childSize <= containerSize && containerSize - target < childSize) {
            target = containerSize - childSize;
        }
        return offset - target;
    };

    float scrollDistance(float offset, float size, float containerSize);
}
