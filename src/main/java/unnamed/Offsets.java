package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Offsets {

    private Offsets() {
    }


    public static long minus(long a0, long a1) {
        return SizeMath.pack(SizeMath.getWidth(a0) - SizeMath.getWidth(a1), SizeMath.getHeight(a0) - SizeMath.getHeight(a1));
    }

    public static long plus(long a0, long a1) {
        return SizeMath.pack(SizeMath.getWidth(a0) + SizeMath.getWidth(a1), SizeMath.getHeight(a0) + SizeMath.getHeight(a1));
    }

    public static long times(float a0, long a1) {
        return SizeMath.pack(a0 * SizeMath.getWidth(a1), a0 * SizeMath.getHeight(a1));
    }

    /** The offset divided by divisor (a midpoint: div(2, a + b)). */
    public static long div(float divisor, long offset) {
        return SizeMath.pack(SizeMath.getWidth(offset) / divisor, SizeMath.getHeight(offset) / divisor);
    }

    /** The rectangle at offset with size (both packed floats). */
    public static Rect2 rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
