package unnamed;

public class TextLayouter {
    public static MeasuredText measure(TextLayouter p0, String p1, LabelStyle p2, int p3, long p4, int p5){
        throw new UnsupportedOperationException("TextLayouter.measure");
    }
    public static void layout(TextLayouter p0, String p1, Style p2, int p3, long p4, int p5){
        throw new UnsupportedOperationException("TextLayouter.layout");
    }
}
