package unnamed;

/**
 * A boxed packed long (an offset or colour held in state), and helpers for offsets packed as two floats:
 * x in the high 32 bits, y in the low 32 bits. element is a separate mutable long for callers that use the box as
 * a shared counter (a last-emit time, say).
 */
public final class LongBox {
    public final long value;
    public long element;

    public LongBox(long value) {
        this.value = value;
    }

    public static LongBox zero() {
        return new LongBox(0L);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    /** a - b, component by component. */
    public static long distanceTo(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** "Offset(x, y)" with one decimal, or "Offset.Unspecified" for the NaN pair. */
    public static String describe(long packed) {
        float x = x(packed);
        float y = y(packed);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x) + ", " + oneDecimal(y) + ')';
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static String oneDecimal(float v) {
        return String.valueOf(Math.round(v * 10f) / 10f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongBox && ((LongBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "LongBox(value=" + value + ')';
    }
}
