package unnamed;

public class Drawing {
    /** The point (x, y) of a drawing laid out on a grid, scaled to the canvas (packed offset). */
    public static long offset(float scale, float x, float y) {
        return DrawScope.pack(x * scale, y * scale);
    }

    /** A round-capped line (2.5 grid units wide) from (x1, y1) to (x2, y2) of the grid, scaled. */
    public static void drawScaledLine(Canvas2 canvas, float scale, long color, float x1, float y1, float x2, float y2) {
        Canvas2.drawLine(canvas, color, offset(scale, x1, y1), offset(scale, x2, y2), 2.5f * scale, 1, 480);
    }

    /** Box(modifier, contentAlignment, content) (the default arguments per defaults). */
    public static void box(Object modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        Draw.box(modifier, alignment, content, composer, changed, defaults);
    }

    /** The Canvas composable: onDraw paints the node's area. */
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }
}
