package unnamed;

public class DrawCanvas {
    public void drawRect(float p0, float p1, float p2, float p3, PaintHolder p4){
        throw new UnsupportedOperationException("DrawCanvas.drawRect");
    }
}
