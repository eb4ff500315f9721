package unnamed;

/** A mutable int shared between a function and the lambdas it creates (Kotlin's IntRef). */
public final class ee2 {
    public int e;

    public ee2() {
    }
}
