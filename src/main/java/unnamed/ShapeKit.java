package unnamed;

public class ShapeKit {
    public static final RectShape rectangle = RectShape.INSTANCE;
}
