package unnamed;

/** A mutable box for one float, remembered across recompositions and read by the lambdas that share it. */
public final class VarRef {
    public float value;

    public VarRef(float value) {
        this.value = value;
    }
}
