package unnamed;

public class ShapePaths {
    public static ShapePaths INSTANCE;
    public static void pathFor(float p0){
        throw new UnsupportedOperationException("ShapePaths.pathFor");
    }
}
