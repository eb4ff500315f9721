package unnamed;

/**
 * The clock of a fling: time is the latest frame time seen (it never runs backwards), offset is
 * added to it to give the fling's own time (minus its start time).
 */
public final class FlingClock {
    public long time = Long.MIN_VALUE;
    public long offset;

    public FlingClock(long offset) {
        this.offset = offset;
    }

    public static long advance(long frameTime, long time) {
        return Math.max(frameTime, time);
    }
}
