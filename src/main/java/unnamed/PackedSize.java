package unnamed;

/**
 * A float size packed in a long (width's bits high), boxed. packed repeats packedValue.
 */
public final class PackedSize {
    public static final long UNSPECIFIED = 9205357640488583168L;
    public final long packedValue;
    public final long packed;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /**
     * True when either side is zero or less (an unspecified size is not empty).
     */
    public static boolean isEmpty(long size) {
        if (size == UNSPECIFIED) {
            return false;
        }
        return SizeMath.getWidth(size) <= 0 || SizeMath.getHeight(size) <= 0;
    }

    public static String formatPacked(long size) {
        if (size == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        return "Size(" + SizeMath.getWidth(size) + ", " + SizeMath.getHeight(size) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return formatPacked(packedValue);
    }
}
