package unnamed;

/** A mutable box for one float, shared between a function and the lambdas it creates. */
public final class FloatBox {
    public float value;

    public FloatBox() {
    }
}
