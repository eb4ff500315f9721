package unnamed;

import java.math.BigInteger;

public abstract class Durations {
    public static final DurationsCompanion Companion = new DurationsCompanion();
    public static final DayUnit DAY;
    public static final MonthUnit MONTH;
    public static final MonthUnit YEAR;

    static {
        // Units built here without being kept are only constructed.
        new TimeBasedUnit(1L).times(1000).times(1000).times(1000).times(60).times(60);
        DAY = new DayUnit(1);
        new DayUnit(7);
        MONTH = new MonthUnit(1);
        new MonthUnit(3);
        YEAR = new MonthUnit(12);
        // This is 1200 months. multiplyExact would throw ArithmeticException on int overflow,
        // which these constants never reach.
        new MonthUnit(Math.multiplyExact(12, 100));
    }

    // A unit name, prefixed with its count unless the count is one.
    public static String prefixCount(String str, int i) {
        // For example, ("day", 7) gives "7-day" and ("day", 1) gives "day". Any count other than
        // one is prefixed, including 0 ("0-day") and negative counts.
        return i == 1 ? str : i + "-" + str;
    }

    /**
     * Whether a duration (its raw value: nanoseconds, or milliseconds with bit 0 set, shifted left one bit) is
     * infinite, either way.
     */
    public static boolean isInfinite(long duration) {
        return duration == Long.MAX_VALUE || duration == -Long.MAX_VALUE;
    }

    /** A duration (raw value as isInfinite's) in whole units, rounded toward zero. */
    public static long toLong(long duration, TimeUnits unit) {
        if (isInfinite(duration)) {
            return duration > 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        long value = duration >> 1;
        if ((duration & 1L) == 0L) {
            return value / unit.nanos;
        }
        BigInteger result = BigInteger.valueOf(value).multiply(BigInteger.valueOf(1_000_000L))
                .divide(BigInteger.valueOf(unit.nanos));
        if (result.bitLength() < 64) {
            return result.longValue();
        }
        return result.signum() > 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
    }
}
