package unnamed;

/**
 * Text units packed in a long: the unit type in bits 32..39 (0 unspecified, 0x1_0000_0000 sp, 0x2_0000_0000 em)
 * and the float value's bits in the low 32.
 */
public class TextUnitUtils {
    public static final long TYPE_MASK = 0xFF00000000L;
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;
    /** Unspecified: no type, value NaN. */
    public static final long UNSPECIFIED = 0x7FC00000L;
    public static final long Unspecified = UNSPECIFIED;
    public static final TimeHolder[] types = {new TimeHolder(0L), new TimeHolder(SP), new TimeHolder(EM)};
    public static final TimeHolder[] UNITS = types;

    public long packedValue;

    public TextUnitUtils(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(SP, value);
    }

    public static long em(float value) {
        return pack(EM, value);
    }

    /** The unit type bits. */
    public static long typeOf(long unit) {
        return unit & TYPE_MASK;
    }

    public static long unitValue(long unit) {
        return unit & TYPE_MASK;
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }

    public static boolean isUnspecified(long unit) {
        return (unit & TYPE_MASK) == 0L;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    /** Pixels for a unit: sp through density and font scale, em through the font size in pixels. */
    public static float toPx(long unit, float density, float fontScale, float fontSizePx) {
        long type = typeOf(unit);
        if (type == SP) {
            return valueOf(unit) * density * fontScale;
        }
        if (type == EM) {
            return valueOf(unit) * fontSizePx;
        }
        return Float.NaN;
    }

    public static String format(long unit) {
        long type = typeOf(unit);
        if (type == SP) {
            return valueOf(unit) + ".sp";
        }
        if (type == EM) {
            return valueOf(unit) + ".em";
        }
        return "Unspecified";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextUnitUtils && ((TextUnitUtils) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
