package unnamed;

/** Draws measured text (see TextDrawer.drawText). */
public class TextPainter {
    public static void drawText(DrawScope scope, MeasuredText layout, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask);
    }

    public static void draw(CanvasScope scope, TextLayout layout, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask);
    }

    /** Draws a text layout result at topLeft (mask bit 2: origin) in color (bit 1: the style's). */
    public static void drawLayout(DrawScope scope, TextLayoutResult2 layout, long color, long topLeft, int mask) {
        TextDrawer.paint(scope, layout.multiParagraph, color, topLeft, mask);
    }
}
