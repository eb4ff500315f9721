package unnamed;

/** The plain rectangle shape (a ShapeSpec too: the screens hold their shapes under that name). */
public class PlainShape extends ShapeSpec implements uq2, Shape, SurfaceShape, FillShape, y70 {
    public static final PlainShape INSTANCE = new PlainShape();

    @Override
    public Path2 createOutline(long size, LayoutDirection layoutDirection, float density) {
        Path2 path = new Path2();
        path.androidPath.addRect(0.0f, 0.0f, DrawScope.xOf(size), DrawScope.yOf(size), android.graphics.Path.Direction.CW);
        return path;
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
