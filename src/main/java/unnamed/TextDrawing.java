package unnamed;

public class TextDrawing {
    public static void drawText(DrawTarget p0, MeasuredText p1, long p2, long p3, int p4){
        throw new UnsupportedOperationException("TextDrawing.drawText");
    }
}
