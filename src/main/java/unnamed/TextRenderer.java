package unnamed;

public class TextRenderer {
    public static void render(String p0, boolean p1, Modifier3 p2, Composer p3, int p4){
        throw new UnsupportedOperationException("TextRenderer.render");
    }
    public static void text(String p0, Object p1, Object p2){
        throw new UnsupportedOperationException("TextRenderer.text");
    }

    /** Text(...): the same parameters as TextComposables.BasicText, passed on unchanged. */
    public static void text(String text, Object modifier, long color, Object colorProducer, long fontSize, Object fontWeight, long letterSpacing,
                         Object decoration, Object textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow,
                         Style style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.BasicText(text, (Modifier4) modifier, color, (ColorProducer) colorProducer, fontSize, (FontWeight) fontWeight, letterSpacing,
                (LocaleSpan) decoration, (TextAlignment) textAlign, lineHeight, minLines, softWrap, maxLines, overflow, style, composer, changed, changed1, defaults);
    }
}
