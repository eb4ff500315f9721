package unnamed;

/** A mutable float interval, filled in by the caller. */
public final class FloatRange2 {
    public float min;
    public float max;

    public FloatRange2() {
    }

    @Override
    public String toString() {
        return min + ".." + max;
    }
}
