/*
 * Wraps a positive nanosecond count as a duration unit, with equality and hashing on that count,
 * scaling by an integer, and a name built from the largest whole unit.
 */
package unnamed;

/** A time-based unit (kotlinx-datetime's DateTimeUnit.TimeBased): a fixed number of nanoseconds. */
public final class TimeBasedUnit extends Durations {
    public final long nanoseconds;

    public TimeBasedUnit(long nanoseconds) {
        if (nanoseconds <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + nanoseconds + " ns.");
        }
        this.nanoseconds = nanoseconds;
    }

    /**
     * A zero or negative scalar gives a count the constructor rejects, and a product beyond the
     * long range throws ArithmeticException from multiplyExact.
     */
    public TimeBasedUnit times(int scalar) {
        return new TimeBasedUnit(Math.multiplyExact(nanoseconds, (long) scalar));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TimeBasedUnit && nanoseconds == ((TimeBasedUnit) other).nanoseconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nanoseconds);
    }

    @Override
    public String toString() {
        // Named by the largest unit that divides it, e.g. 3600000000000 ns is HOUR.
        long[] sizes = {3_600_000_000_000L, 60_000_000_000L, 1_000_000_000L, 1_000_000L, 1_000L};
        String[] names = {"HOUR", "MINUTE", "SECOND", "MILLISECOND", "MICROSECOND"};
        // Sizes are tried largest first, so 90000000000 ns fails HOUR and MINUTE and becomes
        // 90-SECOND.
        for (int i = 0; i < sizes.length; i++) {
            if (nanoseconds % sizes[i] == 0) {
                long count = nanoseconds / sizes[i];
                return count == 1 ? names[i] : count + "-" + names[i];
            }
        }
        // Reached only when the count is not a multiple of 1000, e.g. 1500 ns gives
        // 1500-NANOSECOND.
        return nanoseconds == 1 ? "NANOSECOND" : nanoseconds + "-NANOSECOND";
    }
}
