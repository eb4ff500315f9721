/*
 * Extends TextMeasurer with two static entry points that lay out a plain string with a style.
 */
package unnamed;

/** A text measurer (see TextMeasurer); these forms take text and style only. */
public class TextEngine extends TextMeasurer {
    public TextEngine(FontResolver fontFamilyResolver, float density, float fontScale) {
        super(fontFamilyResolver, density, fontScale);
    }

    public TextEngine(FontResolver fontFamilyResolver) {
        super(fontFamilyResolver);
    }

    /**
     * Both forms call layout with Integer.MAX_VALUE, 1 and unbounded(), so only the text and the
     * style vary between calls.
     */
    public static TextLayout measure(TextEngine engine, String text, LabelStyle style, int mask) {
        return engine.layout(text, style, Integer.MAX_VALUE, 1, unbounded());
    }

    public static TextLayout layout(TextEngine engine, String text, TextStyle style, int mask) {
        return engine.layout(text, style, Integer.MAX_VALUE, 1, unbounded());
    }
}
