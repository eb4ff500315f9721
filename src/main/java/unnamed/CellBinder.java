/*
 * Forwards a Text call to TextComposables.BasicText, casting the untyped modifier, colour
 * producer, weight, decoration and alignment arguments to their declared types. An argument of the
 * wrong type fails with a ClassCastException at this call.
 */
package unnamed;

public class CellBinder {


    /** Text(...): the same parameters as TextComposables.BasicText, passed on unchanged. */
    public static void b(String text, Object modifier, long color, Object colorProducer, long fontSize, Object fontWeight, long letterSpacing,
                         Object decoration, Object textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow,
                         Style style, Composer composer, int changed, int changed1, int defaults) {
        // A null in any cast argument passes through unchanged.
        TextComposables.BasicText(text, (Modifier4) modifier, color, (ColorProducer) colorProducer, fontSize, (FontWeight) fontWeight, letterSpacing,
                (LocaleSpan) decoration, (TextAlignment) textAlign, lineHeight, minLines, softWrap, maxLines, overflow, style, composer, changed, changed1, defaults);
    }
}
