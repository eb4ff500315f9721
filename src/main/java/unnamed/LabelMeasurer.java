package unnamed;

/**
 * A text measurer as the board painters hold one: the first-commit TextLayoutFactory or the
 * StaticLayout-based TextMeasurer family.
 */
public interface LabelMeasurer {

    /** Measures text in style (the Kotlin default form of measure; see TextLayoutFactory.measure). */
    static TextLayout measure(LabelMeasurer measurer, String text, Style style, int maxLines, long constraints, int mask) {
        if (measurer instanceof TextLayoutFactory) {
            return TextLayoutFactory.measureText((TextLayoutFactory) measurer, text, style, maxLines, constraints, mask);
        }
        return TextMeasurer.measure((TextMeasurer) measurer, text, style, maxLines, constraints, mask);
    }
}
