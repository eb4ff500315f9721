/*
 * Splits a raw long count into whole tens and a remainder.
 */
package unnamed;

public final class TenthsDuration {
    public static final TenthsDuration INFINITE;

    public final long wholeUnits;

    public final long tenths;

    static {
        INFINITE = new TenthsDuration(4611686018427387903L, true);
    }

    public TenthsDuration(long raw, boolean flag) {
        // A raw value of 25 gives wholeUnits 2 and tenths 5. A negative raw value gives a negative
        // remainder.
        wholeUnits = raw / 10L;
        tenths = raw % 10L;
    }

}
