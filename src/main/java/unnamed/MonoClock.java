package unnamed;

/** The monotonic time source's readings, in nanoseconds (TimeMark.value is one). */
public final class MonoClock {
    private MonoClock() {
    }

    public static long markNow() {
        return System.nanoTime();
    }
}
