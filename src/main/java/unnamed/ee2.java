package unnamed;

/** A mutable int shared between a function and the lambdas it creates (Kotlin's IntRef); field e from ee. */
public final class ee2 extends ee {
    public ee2() {
    }
}
