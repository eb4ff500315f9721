/*
 * A timed key that holds one long time value, stored exactly as given.
 */
package unnamed;

public final class TimestampKey implements TimedKey {
    public final long timeNanos;

    public TimestampKey(long time) {
        this.timeNanos = time;
    }
}
