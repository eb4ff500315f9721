package unnamed;

/**
 * The monotonic time source under the name the Kings tap rule reads (StateStep mode 0: the time since a mark, as a
 * duration). GUESS: read on Android's uptime clock, as the other boards time their taps (BoardPointerHandler,
 * ThermometersTap); the rule compares only differences of two readings, so the mark's own clock cancels out.
 */
public final class TimeSource {
    private TimeSource() {
    }

    /** The time since mark (ns), as a duration's raw value (Durations: nanoseconds, bit 0 clear). */
    public static long elapsedNow(long mark) {
        return (android.os.SystemClock.uptimeMillis() * 1_000_000L - mark) << 1;
    }
}
