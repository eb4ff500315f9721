package unnamed;

public class TextMeasuring {
    public static TextLayoutFactory rememberMeasurer(ComposeContext p0){
        throw new UnsupportedOperationException("TextMeasuring.rememberMeasurer");
    }
}
