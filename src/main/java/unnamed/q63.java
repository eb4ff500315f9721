package unnamed;

/** A monotonic time mark's helpers (kotlin.time.TimeSource.Monotonic.ValueTimeMark) under their obfuscated name. */
public final class q63 {
    private q63() {
    }

    /**
     * elapsedNow: the time since the mark (an xp1.a() reading) as a duration's raw value (vc0: nanoseconds shifted
     * left by one, low bit 0).
     */
    public static long a(long mark) {
        return (MonoClock.markNow() - mark) << 1;
    }
}
