package unnamed;

/** A mutable float shared between a function and the lambdas it creates (Kotlin's FloatRef). */
public final class MutableFloat {
    public float value;

    public MutableFloat() {
    }

    public MutableFloat(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
