package unnamed;

/** A mutable box for one float, shared between a function and the lambdas it creates. */
public final class FloatRef {
    public float value;

    public FloatRef() {
    }

    /** value under Kotlin's Ref name (element), for the Kotlin callers. */
    public float getElement() {
        return value;
    }

    public void setElement(float element) {
        this.value = element;
    }
}
