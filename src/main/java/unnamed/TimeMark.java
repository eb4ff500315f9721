package unnamed;

/** A reading of the monotonic clock (MonoClock.markNow, nanoseconds); elapsed time is measured from it. */
public final class TimeMark {
    public final long value;

    public TimeMark(long value) {
        this.value = value;
    }

    /** Nanoseconds since this mark. */
    public long elapsedNanos() {
        return MonoClock.markNow() - value;
    }
}
