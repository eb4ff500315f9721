package unnamed;

/** A draw transform that rotates about a packed pivot (see DrawScope.rotate). */
public interface TransformScope {
    void rotate(float degrees, long pivot);
}
