package unnamed;

/**
 * The coordinates of a placed layout (what onGloballyPositioned/onPlaced callbacks receive):
 * its size, its position in the root and the mapping of offsets between layouts. Offsets are
 * packed floats (x bits high, y bits low); positionInRoot() and R() are packed ints.
 */
public interface Resource {

    /** Top-left corner in root coordinates, packed ints. */
    long positionInRoot();

    /** Whether the layout is still attached to its host and placed. */
    boolean isAttached();

    /** Size, packed ints (width high, height low). */
    long R();

    default boolean I() {
        return isAttached();
    }

    default boolean isValid() {
        return isAttached();
    }

    default boolean isPresent() {
        return isAttached();
    }

    default long getSize() {
        return R();
    }

    /** The root position as a packed float offset. */
    default long rootOrigin() {
        long p = positionInRoot();
        return pack((float) (int) (p >> 32), (float) (int) p);
    }

    /** A local offset in root coordinates. */
    default long localToRoot(long offset) {
        long o = rootOrigin();
        return pack(x(o) + x(offset), y(o) + y(offset));
    }

    default long toRoot(long offset) {
        return localToRoot(offset);
    }

    default long j(long offset) {
        return localToRoot(offset);
    }

    default long transform(long offset) {
        return localToRoot(offset);
    }

    default long getOffset(long offset) {
        return localToRoot(offset);
    }

    default long originAt(long offset) {
        return localToRoot(offset);
    }

    /** A root offset in local coordinates. */
    default long toLocal(long rootOffset) {
        long o = rootOrigin();
        return pack(x(rootOffset) - x(o), y(rootOffset) - y(o));
    }

    /** An offset local to source, in this layout's coordinates. */
    default long positionOf(Resource source, long offset) {
        return toLocal(source.localToRoot(offset));
    }

    default long y(Resource source, long offset) {
        return positionOf(source, offset);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
