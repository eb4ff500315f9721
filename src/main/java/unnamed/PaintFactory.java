package unnamed;

public class PaintFactory {
    /** A new anti-aliased paint. */
    public static PaintBuilder createPaint(){
        return new PaintBuilder();
    }
}
