package unnamed;

/** Draws measured text (see TextDrawer.drawText). */
public class TextPainter {
    public static void drawText(DrawScope scope, MeasuredText layout, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask);
    }

    public static void draw(CanvasScope scope, TextLayout layout, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask);
    }

    /** The same on a DrawScope (BoardSolver.drawText's form, which DrawStep2 and SetBoardDrawer call). */
    public static void drawLayout(DrawScope scope, TextLayoutResult2 layout, long color, long topLeft, int mask) {
        long c = (mask & 2) != 0 ? 16L : color;
        long tl = (mask & 4) != 0 ? 0L : topLeft;
        int saved = scope.save();
        scope.nativeCanvas.translate(DrawScope.xOf(tl), DrawScope.yOf(tl));
        layout.multiParagraph.paint(scope.nativeCanvas, c);
        scope.nativeCanvas.restoreToCount(saved);
    }

    /** Draws a text layout result at topLeft (mask bit 2: origin) in color (bit 1: the style's). */
    public static void drawLayout(DrawingScope scope, TextLayoutResult2 layout, long color, long topLeft, int mask) {
        long c = (mask & 2) != 0 ? 16L : color;
        long tl = (mask & 4) != 0 ? 0L : topLeft;
        int saved = scope.save();
        scope.nativeCanvas.translate(DrawScope.xOf(tl), DrawScope.yOf(tl));
        layout.multiParagraph.paint(scope.nativeCanvas, c);
        scope.nativeCanvas.restoreToCount(saved);
    }
}
