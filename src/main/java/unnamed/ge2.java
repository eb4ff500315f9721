package unnamed;

/** A mutable Object shared between a function and the lambdas it creates (Kotlin's ObjectRef). */
public final class ge2 extends Holder2 {
    public Object e;

    public ge2() {
    }
}
