package unnamed;

import java.util.Locale;

/** A velocity packed as two floats in a long: x in the high 32 bits, y in the low 32 bits (px/sec). */
public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** Velocity's text: "(x, y) px/sec" with two decimals. */
    public static String format(long packed) {
        return String.format(Locale.ROOT, "(%.2f, %.2f) px/sec", x(packed), y(packed));
    }
}
