package unnamed;

/** A mutable Object shared between a function and the lambdas it creates (Kotlin's ObjectRef); ge2 extends it. */
public class ge extends Holder2 {
    public Object e;

    public ge() {
    }
}
