/*
 * Represents a closed range of longs. It iterates through a LongProgressionIterator and treats
 * every range whose start exceeds its end as the same empty value.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements Iterable<Long>, MutableIterator {
    public final long start;
    public final long endInclusive;

    public LongRange(long start, long end) {
        this.start = start;
        // The inner conditional always yields 0, so endInclusive equals end in both branches; for
        // example, (3, 7) gives 3..7.
        this.endInclusive = start < end ? end - (0L < 0L ? 1L : 0L) : end;
    }

    @Override
    public final Iterator<Long> iterator() {
        return new LongProgressionIterator(this.start, this.endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongRange)) {
            return false;
        } else {
            // Any two empty ranges are equal whatever their bounds, so 5..2 equals 9..1. Non-empty
            // ranges must match on both ends.
            return this.start > this.endInclusive && ((LongRange)other).start > ((LongRange)other).endInclusive ? true : (this.start == ((LongRange)other).start && this.endInclusive == ((LongRange)other).endInclusive);
        }
    }

    @Override
    public final int hashCode() {
        // All empty ranges hash to -1, which keeps hashCode consistent with equals.
        return this.start > this.endInclusive ? -1 : (Long.hashCode(this.start) * 31 + Long.hashCode(this.endInclusive));
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
