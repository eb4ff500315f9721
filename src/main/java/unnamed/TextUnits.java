/*
 * Thin static wrappers over TextUnitUtils' packing, plus a type table and a guard that rejects
 * unspecified units before arithmetic.
 */
package unnamed;

/** Text unit helpers (see TextUnitUtils for the packing). */
public class TextUnits {
    public static final long UNSPECIFIED = TextUnitUtils.UNSPECIFIED;
    /**
     * Index i holds type bits i<<32: 0 is unspecified, 1 is sp and 2 is em.
     */
    public static final TextUnitType[] TYPES = {new TextUnitType(0L), new TextUnitType(TextUnitUtils.SP), new TextUnitType(TextUnitUtils.EM)};

    /** Arithmetic needs a specified unit. */
    public static void checkArithmetic(long unit) {
        // Only the type bits count, so any unit with none, UNSPECIFIED included, throws.
        if (TextUnitUtils.isUnspecified(unit)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * The int widens to float, so sp(14) packs SP with the bits of 14.0f.
     */
    public static long sp(int value) {
        return TextUnitUtils.sp(value);
    }

    public static long getType(long unit) {
        return TextUnitUtils.typeOf(unit);
    }

    public static float getValue(long unit) {
        return TextUnitUtils.valueOf(unit);
    }

    /**
     * Compares packed longs, so equal numbers in sp and em differ.
     */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String format(long unit) {
        return TextUnitUtils.format(unit);
    }
}
