package unnamed;

/**
 * The coordinates of a laid-out node: its size and the conversions of packed offsets between
 * this node, its parent, the root and the window.
 */
public interface DragTarget {

    boolean isAttached();

    /** Width in the upper 32 bits and height in the lower. */
    long size();

    long localToRoot(long relativeToLocal);

    long rootToLocal(long relativeToRoot);

    long localToWindow(long relativeToLocal);

    long windowToLocal(long relativeToWindow);

    long parentToLocal(long parentCoordinates);

    long localPositionOf(DragTarget sourceCoordinates, long relativeToSource);

    long transformFrom(DragTarget sourceCoordinates, long sourcePosition);

    DragTarget parentLayoutCoordinates();

    Rect2 localBoundingBoxOf(DragTarget sourceCoordinates, boolean clipBounds);
}
