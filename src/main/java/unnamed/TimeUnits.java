package unnamed;

/** Duration units, by their length in nanoseconds (Durations.toLong). */
public enum TimeUnits {
    MILLISECONDS(1_000_000L);

    public final long nanos;

    TimeUnits(long nanos) {
        this.nanos = nanos;
    }
}
