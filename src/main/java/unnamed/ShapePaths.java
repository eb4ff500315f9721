package unnamed;

public class ShapePaths {
    /** The companion instance. */
    public static final ShapePaths INSTANCE = new ShapePaths();

    /**
     * The heart of a size x size square (the lives marker, as ArrowLevel.heartPath draws it): two lobes meeting at
     * (0.5, 0.24) of the side and a point at (0.5, 0.9).
     */
    public static g7 pathFor(float size) {
        Path2 path = new Path2();
        float middle = size * 0.5f;
        float bottom = size * 0.9f;
        float lower = size * 0.62f;
        float upper = size * 0.38f;
        float top = size * 0.22f;
        float edge = size * 0.04f;
        path.i(middle, bottom);
        path.f(size * 0.1f, lower, 0.0f, upper, size * 0.08f, top);
        path.f(size * 0.18f, edge, size * 0.42f, edge, middle, size * 0.24f);
        path.f(size * 0.58f, edge, size * 0.82f, edge, size * 0.92f, top);
        path.f(size, upper, bottom, lower, middle, bottom);
        path.e();
        return path;
    }
}
