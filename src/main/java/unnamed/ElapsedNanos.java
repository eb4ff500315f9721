/*
 * Holds one nanosecond count as an immutable ElapsedBase value.
 */
package unnamed;

public final class ElapsedNanos extends ElapsedBase {
    public final long nanos;

    public ElapsedNanos(long nanos) {
        this.nanos = nanos;
    }
}
