package unnamed;

/**
 * A long cell shared between a function and the lambdas it makes (Kotlin's LongRef): a bit mask, a
 * packed text range or offset, a best score.
 */
public final class Throttle {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
