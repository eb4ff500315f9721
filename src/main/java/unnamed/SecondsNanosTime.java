/*
 * Converts a seconds count plus a nanosecond adjustment into an Instant. It throws
 * DateTimeException when the seconds lie outside Instant's range, and it clamps a normalized
 * result that falls just outside that range.
 */
package unnamed;

import java.time.DateTimeException;

public final class SecondsNanosTime implements InstantConvertible {
    public final long epochSecond;
    public final int nanoAdjustment;

    /**
     * Note the argument order: nanoAdjustment comes first and epochSecond second.
     */
    public SecondsNanosTime(int nanoAdjustment, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanoAdjustment = nanoAdjustment;
    }

    @Override
    public final Instant toInstant() {
        Instant min = Instant.MIN;
        long seconds = epochSecond;
        if (seconds >= min.seconds) {
            Instant max = Instant.MAX;
            if (seconds <= max.seconds) {
                long nanos = nanoAdjustment;
                // floorDiv and floorMod move whole seconds out of the adjustment and keep the
                // nanos non-negative. For example, seconds 10 with adjustment -1 gives carry -1,
                // total 9 and nanos 999999999.
                long carry = Math.floorDiv(nanos, 1000000000L);
                long total = seconds + carry;
                // an overflowing or out-of-range sum is clamped to the nearest bound
                if ((seconds ^ total) < 0L && (carry ^ seconds) >= 0L) {
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return max;
                    }
                    return new Instant((int) Math.floorMod(nanos, 1000000000L), total);
                }
                return min;
            }
        }
        throw new DateTimeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
