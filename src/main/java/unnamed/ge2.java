package unnamed;

/** A mutable Object shared between a function and the lambdas it creates (Kotlin's ObjectRef); field e from ge. */
public final class ge2 extends ge {
    public ge2() {
    }
}
