package unnamed;

/** Draws measured text (see TextDrawer.drawText). */
public class TextDrawing {
    public static void drawText(DrawTarget scope, MeasuredText layout, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask);
    }
}
