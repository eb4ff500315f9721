package unnamed;

/** A packed size (width in the high 32 bits, height in the low, as float bits) held as an object. */
public class bt2 {
    public final long a;

    /** The smaller of width and height (absolute values): Size.minDimension. */
    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }

    /** Whether two packed sizes are the same. */
    public static boolean a(long size, long other) {
        return size == other;
    }

    public bt2(long size) {
        this.a = size;
    }
}
