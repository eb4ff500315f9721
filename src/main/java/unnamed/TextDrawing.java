package unnamed;

/** Draws measured text (see TextDrawer.drawText). */
public class TextDrawing {
    public static void drawText(DrawTarget scope, MeasuredText layout, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask);
    }

    /** The same for a text laid out by TextLayoutFactory.measure (the mines digits). */
    public static void drawText(DrawTarget scope, TextLayoutResult2 layout, long color, long topLeft, int mask) {
        TextDrawer.paint(scope, layout.multiParagraph, color, topLeft, mask);
    }
}
