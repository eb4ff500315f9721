package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * A duration (the obfuscated name of kotlin.time.Duration, boxed). e is its raw value: the
 * amount shifted left by one, with the low bit 0 for nanoseconds and 1 for milliseconds; the
 * infinite durations are the largest millisecond amounts. The statics work on raw values.
 */
public final class vc0 {
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    /** The raw value of the positive infinite duration. */
    public static final long INFINITE = (MAX_MILLIS << 1) + 1;
    private static final long NEG_INFINITE = (-MAX_MILLIS << 1) + 1;
    /** A raw value no duration has; parsing never yields it. */
    public static final long i = Long.MIN_VALUE;

    public final long e;

    public vc0(long raw) {
        this.e = raw;
    }

    /** True for the positive or negative infinite duration. */
    public static boolean e(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    /** The absolute value. */
    public static long h(long raw) {
        return raw < 0 ? (-(raw >> 1) << 1) + (raw & 1) : raw;
    }

    /** The whole number of unit in the duration, rounded toward zero; infinite ones saturate. */
    public static long g(long raw, DurationUnit unit) {
        if (raw == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (raw == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        TimeUnit storage = (raw & 1) == 0 ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS;
        return DurationUnitKt.toTimeUnit(unit).convert(raw >> 1, storage);
    }

    /** The whole milliseconds. */
    public static long c(long raw) {
        return g(raw, DurationUnit.MILLISECONDS);
    }

    /** The nanoseconds part below a whole second (0 for infinite durations). */
    public static int d(long raw) {
        if (e(raw)) {
            return 0;
        }
        long value = raw >> 1;
        return (int) ((raw & 1) == 1 ? value % 1000L * 1_000_000L : value % 1_000_000_000L);
    }

    /**
     * Appends whole, then (when fractional is not 0) a point and fractional padded to
     * fractionalSize digits with trailing zeros cut to groups of three (or, without isoZeroes,
     * to under three digits when that is all there is), then unit.
     */
    public static void b(StringBuilder builder, int whole, int fractional, int fractionalSize, String unit, boolean isoZeroes) {
        builder.append(whole);
        if (fractional != 0) {
            builder.append('.');
            String digits = ListFactory.L(String.valueOf(fractional), fractionalSize);
            int nonZero = digits.length();
            while (nonZero > 0 && digits.charAt(nonZero - 1) == '0') {
                nonZero--;
            }
            if (!isoZeroes && nonZero < 3) {
                builder.append(digits, 0, nonZero);
            } else {
                builder.append(digits, 0, (nonZero + 2) / 3 * 3);
            }
        }
        builder.append(unit);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vc0 && ((vc0) other).e == e;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(e);
    }
}
