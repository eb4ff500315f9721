package unnamed;

/** A draw transform that scales about a packed pivot (see DrawScope.scale). */
public interface TransformHandle {
    void scale(float sx, float sy, long pivot);
}
