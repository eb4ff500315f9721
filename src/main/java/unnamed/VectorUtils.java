package unnamed;

/** Animation vector helpers (AnimationVectors.copy): a new vector of the same kind with the same components. */
public final class VectorUtils {
    private VectorUtils() {
    }

    public static AnimVector copy(AnimVector vector) {
        AnimVector copy = vector.newVector();
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }
}
