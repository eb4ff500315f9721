package unnamed;

/** A mutable float shared between a function and the lambdas it creates (Kotlin's FloatRef). */
public final class de2 {
    public float e;

    public de2() {
    }
}
