package unnamed;

public class ShapeKit {
    public static RectShape rectangle;
}
