package unnamed;

public class TextMeasurers {
    public static TextLayoutFactory remember(UiComposer p0){
        throw new UnsupportedOperationException("TextMeasurers.remember");
    }
}
