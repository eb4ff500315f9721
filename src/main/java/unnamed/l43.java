package unnamed;

/**
 * Text(...) under a short name: the same parameters as TextComposables.BasicText, passed on unchanged; a fourth
 * argument that is not a ColorProducer (an nf auto-size) is not passed as one.
 */
public class l43 {
    public static void b(String text, Object modifier, long color, Object colorProducer, long fontSize, Object fontWeight, long letterSpacing,
                         Object decoration, Object textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow,
                         c53 style, mo0 composer, int changed, int changed1, int defaults) {
        TextComposables.BasicText(text, (Modifier4) modifier, color,
                colorProducer instanceof ColorProducer ? (ColorProducer) colorProducer : null, fontSize, (FontWeight) fontWeight, letterSpacing,
                (LocaleSpan) decoration, (TextAlignment) textAlign, lineHeight, minLines, softWrap, maxLines, overflow, style, composer, changed, changed1, defaults);
    }
}
