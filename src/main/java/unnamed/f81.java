package unnamed;

/**
 * A layout's coordinates (LayoutCoordinates): o the parent's (null at the root), R the size (width high 32 bits,
 * height low), O the bounding box of a child's coordinates in these (clipped if asked), j a local position in window
 * coordinates (packed offsets), I whether the layout is attached.
 */
public interface f81 {
    f81 o();

    long R();

    ae2 O(f81 source, boolean clipBounds);

    long j(long relativeToLocal);

    boolean I();
}
