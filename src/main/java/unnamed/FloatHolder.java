package unnamed;

/** A mutable box for one float, shared between a function and the lambdas it creates. */
public final class FloatHolder {
    public float value;

    public FloatHolder() {
    }

    public FloatHolder(float value) {
        this.value = value;
    }
}
