package unnamed;

public class TextRenderer {
    /**
     * Text(text) in modifier; flag is taken as softWrap, the one boolean among Text's parameters (a guess: the
     * lambda that calls this, ComposableLambda2, is built nowhere). The rest are Text's defaults.
     */
    public static void render(String p0, boolean p1, Modifier3 p2, Composer p3, int p4){
        // Defaults: every slot but text (0), modifier (1) and softWrap (13) of BasicText's 18-slot mask.
        TextComposables.text(p0, p2, 16L, null, 0L, null, 0L, null, null, 0L, 0, p1, 0, 0, null, p3, 0, 0,
                0x3dffc);
    }
    /** Text(...): the same parameters as TextComposables.BasicText, passed on unchanged. */
    public static void text(String text, Object modifier, long color, Object colorProducer, long fontSize, Object fontWeight, long letterSpacing,
                         Object decoration, Object textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow,
                         Style style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.BasicText(text, modifier == null ? null : Modifier4.wrap(modifier), color, (ColorProducer) colorProducer, fontSize, (FontWeight) fontWeight, letterSpacing,
                (LocaleSpan) decoration, (TextAlignment) textAlign, lineHeight, minLines, softWrap, maxLines, overflow, style, composer, changed, changed1, defaults);
    }

    /** Text(...) in its shorter form (BoardCellContent's numbers and label): TextComposables' shorter form. */
    public static void text(String text, Object modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                         TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
