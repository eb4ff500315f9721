package unnamed;

public class CanvasKit {

    /** The Canvas composable: onDraw paints the node's area. */
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }
}
