package unnamed;

public class ShapeTokens {
    public static Object backgroundShape;
    public static Object localDefault;
}
