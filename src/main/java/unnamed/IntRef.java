package unnamed;

/** A mutable box for one int, shared between a function and the lambdas it creates. */
public final class IntRef implements java.io.Serializable {
    public int element;

    public IntRef() {
    }
}
