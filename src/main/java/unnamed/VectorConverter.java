package unnamed;

/** A two-way converter between values and animation vectors (both halves one-argument functions). */
public class VectorConverter {
    public final Object toVector;
    public final Object fromVector;

    public VectorConverter(Object toVector, Object fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
