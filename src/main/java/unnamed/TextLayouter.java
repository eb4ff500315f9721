/*
 * Adds two static measuring forms over the inherited instance layout call; they differ only in the
 * style type they accept.
 */
package unnamed;

/** A text measurer (see TextMeasurer). */
public class TextLayouter extends TextEngine {
    public TextLayouter(FontResolver fontFamilyResolver, float density, float fontScale) {
        super(fontFamilyResolver, density, fontScale);
    }

    public TextLayouter(FontResolver fontFamilyResolver) {
        super(fontFamilyResolver);
    }

    public static MeasuredText measure(TextLayouter measurer, String text, LabelStyle style, int maxLines, long constraints, int mask) {
        // Bit 0x10 lifts the line limit to Integer.MAX_VALUE and bit 0x20 swaps in unbounded
        // constraints; overflow is fixed at 1. A mask of 0x30 ignores both maxLines and
        // constraints.
        return measurer.layout(text, style, (mask & 0x10) != 0 ? Integer.MAX_VALUE : maxLines, 1, (mask & 0x20) != 0 ? unbounded() : constraints);
    }

    public static MeasuredText layout(TextLayouter measurer, String text, Style style, int maxLines, long constraints, int mask) {
        return measurer.layout(text, style, (mask & 0x10) != 0 ? Integer.MAX_VALUE : maxLines, 1, (mask & 0x20) != 0 ? unbounded() : constraints);
    }
}
