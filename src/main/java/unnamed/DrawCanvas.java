package unnamed;

/** A canvas the layout coordinators draw on: an android Canvas. */
public class DrawCanvas {
    public android.graphics.Canvas nativeCanvas;

    public DrawCanvas() {
    }

    public DrawCanvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void drawRect(float p0, float p1, float p2, float p3, PaintHolder p4){
        this.nativeCanvas.drawRect(p0, p1, p2, p3, p4.value);
    }
}
