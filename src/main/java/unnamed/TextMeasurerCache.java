/*
 * Adds no state of its own: both constructors pass straight to TextLayouter, and measure applies
 * the same mask bits (0x10 no line limit, 0x20 unbounded constraints) to a TextStyleSpec.
 */
package unnamed;

/** A text measurer (see TextMeasurer). */
public class TextMeasurerCache extends TextLayouter {
    public TextMeasurerCache(FontResolver fontFamilyResolver, float density, float fontScale) {
        super(fontFamilyResolver, density, fontScale);
    }

    public TextMeasurerCache(FontResolver fontFamilyResolver) {
        super(fontFamilyResolver);
    }

    public static MeasuredText measure(TextMeasurerCache measurer, String text, TextStyleSpec style, int maxLines, long constraints, int mask) {
        return measurer.layout(text, style, (mask & 0x10) != 0 ? Integer.MAX_VALUE : maxLines, 1, (mask & 0x20) != 0 ? unbounded() : constraints);
    }
}
