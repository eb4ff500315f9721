package unnamed;

/** A mutable int shared between a function and the lambdas it creates (Kotlin's IntRef); ee2 extends it. */
public class ee {
    public int e;

    public ee() {
    }
}
