package unnamed;

/** A packed two-axis value (a velocity or an offset: x in the high 32 bits, y in the low) as an object. */
public final class VelocityValue {
    public final long packed;

    public VelocityValue(long packed) {
        this.packed = packed;
    }

    /** packed with x and y replaced, except where mask keeps its own (bit 1: x, bit 2: y). */
    public static long copyMasked(float x, float y, int mask, long packed) {
        return DrawScope.pack((mask & 1) != 0 ? DrawScope.xOf(packed) : x, (mask & 2) != 0 ? DrawScope.yOf(packed) : y);
    }

    /** A packed velocity as text: "(x, y) px/sec". */
    public static String format(long packed) {
        return "(" + DrawScope.xOf(packed) + ", " + DrawScope.yOf(packed) + ") px/sec";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VelocityValue && ((VelocityValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
