package unnamed;

public class TextMeasurer {
    public static void measure(TextMeasurer p0, String p1, TextStyle p2, int p3, long p4, int p5){
        throw new UnsupportedOperationException("TextMeasurer.measure");
    }
}
