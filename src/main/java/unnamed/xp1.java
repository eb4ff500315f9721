package unnamed;

/** The monotonic time source (kotlin.time.TimeSource.Monotonic) under its obfuscated name. */
public final class xp1 {
    private xp1() {
    }

    /** markNow: a reading of the monotonic clock (nanoseconds, see MonoClock), to measure elapsed time from. */
    public static long a() {
        return MonoClock.markNow();
    }
}
