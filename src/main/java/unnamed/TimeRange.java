/*
 * A closed long interval compared by value: equals and hashCode use both ends, so equal ranges can
 * serve as map keys.
 */
package unnamed;

/** A closed range of times (or ids), start..end. */
public class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(long time) {
        // Both ends count; start 3 and end 5 holds 3 and 5.
        return time >= start && time <= end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeRange && ((TimeRange) o).start == start && ((TimeRange) o).end == end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }
}
