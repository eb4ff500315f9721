package unnamed;

/** A mutable Object shared between a function and the lambdas it creates (Kotlin's ObjectRef; field e from Holder2); ge2 extends it. */
public class ge extends Holder2 {
    public ge() {
    }
}
