package unnamed;

public class TextPainter {
    public static void drawText(DrawArea p0, MeasuredText p1, long p2, long p3, int p4){
        throw new UnsupportedOperationException("TextPainter.drawText");
    }
    public static void draw(CanvasScope p0, TextLayout p1, long p2, long p3, int p4){
        throw new UnsupportedOperationException("TextPainter.draw");
    }
    public static void drawLayout(DrawingScope p0, TextLayoutResult2 p1, long p2, long p3, int p4){
        throw new UnsupportedOperationException("TextPainter.drawLayout");
    }
}
