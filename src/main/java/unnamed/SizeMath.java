/*
 * Packs a float width and height into one long as raw IEEE bits and reads them back, with
 * arithmetic on the packed form. A SizeMath object only wraps such a long so it can be compared,
 * hashed and printed, with equality going by bits. The modifier methods forward to ModifierOps.
 */
package unnamed;

/**
 * A size in floats packed in a long (width's float bits high, height's low), as an object when
 * boxed (packedValue), with its arithmetic; and the size modifiers under this name.
 */
public final class SizeMath {
    /** Size.Unspecified: both halves NaN. */
    public static final long UNSPECIFIED = 9205357640488583168L;
    public static final androidx.compose.foundation.layout.FillElement FILL_MAX_SIZE =
            androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;

    public final long packedValue;

    public SizeMath(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float width, float height) {
        // Masking the height to 32 bits stops its sign extension from overwriting the width half;
        // for example, pack(1f, 2f) is 0x3F800000_40000000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float getWidth(long size) {
        // The arithmetic shift brings the high half down and the int cast drops the sign-extended
        // rest; in getHeight, the cast alone keeps the low 32 bits.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float getX(long size) {
        return getWidth(size);
    }

    public static float getY(long size) {
        return getHeight(size);
    }

    public static float minDimension(long size) {
        // Signs are dropped first, so a size of (-3, 2) gives 2.
        return Math.min(Math.abs(getWidth(size)), Math.abs(getHeight(size)));
    }

    public static boolean isZero(long size) {
        // A NaN side compares false, so UNSPECIFIED is not zero, while any negative side is.
        return getWidth(size) <= 0 || getHeight(size) <= 0;
    }

    public static boolean areEqual(long a, long b) {
        // Compares bits: sides of 0f and -0f differ, and NaN sizes match when their bits do.
        return a == b;
    }

    public static boolean isSameSize(long a, long b) {
        return a == b;
    }

    public static long copy(long size, float width, float height) {
        return pack(width, height);
    }

    public static long scale(long size, float factor) {
        return pack(getWidth(size) * factor, getHeight(size) * factor);
    }

    public static Modifier4 size(Object modifier, float size) {
        return ModifierOps.size(modifier, size);
    }

    public static Modifier4 size(Object modifier, float width, float height) {
        return ModifierOps.size(modifier, width, height);
    }

    public static Modifier4 width(Object modifier, float width) {
        return ModifierOps.width(modifier, width);
    }

    public static Modifier4 height(Object modifier, float height) {
        return ModifierOps.height(modifier, height);
    }

    public static Modifier4 fillMaxWidth(Object modifier, float fraction) {
        return ModifierOps.fillMaxWidth(modifier, fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeMath && ((SizeMath) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Only the exact UNSPECIFIED bit pattern prints as Size.Unspecified; any other NaN pattern
        // prints its floats.
        return packedValue == UNSPECIFIED ? "Size.Unspecified" : "Size(" + getWidth(packedValue) + ", " + getHeight(packedValue) + ")";
    }

    /** The scale that fits a source size inside a destination size, keeping its aspect ratio (ContentScale.Fit). */
    public static float scale(long srcSize, long dstSize) {
        // For a source of 100x50 and a destination of 200x200 the ratios are 2 and 4, so it
        // returns 2; a zero source side makes that ratio infinite.
        return Math.min(getWidth(dstSize) / getWidth(srcSize), getHeight(dstSize) / getHeight(srcSize));
    }
}
