package unnamed;

/**
 * A hit's packed distance and flags: the distance (a float) in the high 32 bits, bit 0 set when
 * the hit lies inside the node, bit 1 when it lies only in the expanded touch area.
 */
public final class HitDistance {
    private HitDistance() {
    }

    public static long pack(float distance, boolean inside, boolean expanded) {
        return ((long) Float.floatToRawIntBits(distance) << 32) | (inside ? 1L : 0L) | (expanded ? 2L : 0L);
    }

    public static float distance(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static boolean isInside(long packed) {
        return (packed & 1L) != 0;
    }

    public static boolean isExpanded(long packed) {
        return (packed & 2L) != 0;
    }
}
