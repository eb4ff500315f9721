/*
 * Gathers shape constants and small factories. CIRCLE and circle are the same CornerShapes.ROUNDED
 * object, seen through two types.
 */
package unnamed;

/** Shape constants and factories. */
public class Shapes {
    public static final RoundedShape CIRCLE = CornerShapes.ROUNDED;
    public static final RectShape rectangle = RectShape.INSTANCE;
    public static final CornerShape circle = CornerShapes.ROUNDED;
    /**
     * Builds the RoundedShape directly instead of going through RoundedShapes.
     */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
    public static java.util.List listOfOne(Integer value) {
        return java.util.Collections.singletonList(value);
    }
    /** The rectangle at topLeft of the given size (both packed float pairs). */
    public static CellRect rectOf(long topLeft, long size) {
        // The right and bottom edges are topLeft plus size: topLeft (10, 20) with size (30, 40)
        // gives (10, 20, 40, 60).
        float x = DrawScope.xOf(topLeft);
        float y = DrawScope.yOf(topLeft);
        return new CellRect(x, y, x + DrawScope.xOf(size), y + DrawScope.yOf(size));
    }
    public static CornerShape roundedPercent(int percent) {
        return RoundedShapes.percent(percent);
    }
}
