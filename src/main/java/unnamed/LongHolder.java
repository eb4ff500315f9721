package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An atomically updated long (a last-tap time, say), and helpers for text units packed in a long: the unit type
 * in bits 32..39 (0 unspecified, 1 sp, 2 em) and the float value in the low 32 bits.
 */
public final class LongHolder extends AtomicLong {
    private static final long TYPE_MASK = 0xFF00000000L;

    public LongHolder() {
    }

    public LongHolder(long initial) {
        super(initial);
    }

    /** The unit type bits of a packed text unit. */
    public static long type(long packed) {
        return packed & TYPE_MASK;
    }

    public static long typeOf(long packed) {
        return packed & TYPE_MASK;
    }

    /** The float value of a packed text unit. */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static float rawValue(long packed) {
        return value(packed);
    }
}
