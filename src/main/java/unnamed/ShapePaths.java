package unnamed;

public class ShapePaths {
    /** The companion instance. */
    public static final ShapePaths INSTANCE = new ShapePaths();
    public static void pathFor(float p0){
        throw new UnsupportedOperationException("ShapePaths.pathFor");
    }
}
