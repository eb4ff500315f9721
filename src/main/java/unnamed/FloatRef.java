package unnamed;

/** A mutable box for one float, shared between a function and the lambdas it creates. */
public final class FloatRef {
    public float value;

    public FloatRef() {
    }
}
