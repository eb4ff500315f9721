/*
 * Boxes one packed unit-type long, compares and hashes by that whole long, and names it by exact
 * match against three known bit patterns.
 */
package unnamed;

/** A text unit type (unspecified, sp or em) held as its packed type bits (see LongHolder). */
public final class TimeHolder {
    public final long value;

    public TimeHolder(long value) {
        this.value = value;
    }

    /**
     * Both comparers test the whole long for equality, not only the type bits.
     */
    public static boolean sameType(long a, long b) {
        return a == b;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static String nameOf(long type) {
        // Any value other than exactly 0, 1 shifted left by 32, or 2 shifted left by 32 is named
        // Invalid.
        if (type == 0L) {
            return "Unspecified";
        }
        if (type == 0x100000000L) {
            return "Sp";
        }
        if (type == 0x200000000L) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeHolder && ((TimeHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return nameOf(value);
    }
}
