package unnamed;

public class TextMeasurerFactory {
    public static TextMeasurer remember(Composer p0){
        throw new UnsupportedOperationException("TextMeasurerFactory.remember");
    }
}
