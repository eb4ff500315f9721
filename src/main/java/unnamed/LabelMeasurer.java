package unnamed;

/**
 * A text measurer as the board painters hold one: the first-commit TextLayoutFactory or the
 * StaticLayout-based TextMeasurer family.
 */
public interface LabelMeasurer {

    /** Measures text in style (mask: the Kotlin default bits of measure). */
    TextLayout measureLabel(String text, Style style, int maxLines, long constraints, int mask);

    static TextLayout measure(LabelMeasurer measurer, String text, Style style, int maxLines, long constraints, int mask) {
        return measurer.measureLabel(text, style, maxLines, constraints, mask);
    }
}
