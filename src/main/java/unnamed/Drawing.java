package unnamed;

public class Drawing {
    public static long offset(float p0, float p1, float p2){
        throw new UnsupportedOperationException("Drawing.offset");
    }
    public static void drawScaledLine(Canvas2 p0, float p1, long p2, float p3, float p4, float p5, float p6){
        throw new UnsupportedOperationException("Drawing.drawScaledLine");
    }

    /** The Canvas composable: onDraw paints the node's area. */
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }
}
