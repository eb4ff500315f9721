package unnamed;

public class ShapeTokens {
    /** background()'s default shape. */
    public static final RectShape backgroundShape = RectShape.INSTANCE;
    public static Object localDefault;
}
