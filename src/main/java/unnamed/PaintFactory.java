package unnamed;

public class PaintFactory {
    public static PaintBuilder createPaint(){
        throw new UnsupportedOperationException("PaintFactory.createPaint");
    }
}
