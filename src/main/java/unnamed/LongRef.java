package unnamed;

/** A mutable box for one long, shared between a function and the lambdas it creates. */
public final class LongRef {
    public long value;

    public LongRef() {
    }
}
