package unnamed;

public class TextEngine {
    public static TextLayout measure(TextEngine p0, String p1, LabelStyle p2, int p3){
        throw new UnsupportedOperationException("TextEngine.measure");
    }
    public static TextLayout layout(TextEngine p0, String p1, TextStyle p2, int p3){
        throw new UnsupportedOperationException("TextEngine.layout");
    }
}
