package unnamed;

/** A mutable boolean shared between a function and the lambdas it creates (Kotlin's BooleanRef). */
public final class ce2 {
    public boolean e;

    public ce2() {
    }
}
