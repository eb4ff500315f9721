package unnamed;

public class TextMeasurerCache {
    public static void measure(TextMeasurerCache p0, String p1, TextStyleSpec p2, int p3, long p4, int p5){
        throw new UnsupportedOperationException("TextMeasurerCache.measure");
    }
}
