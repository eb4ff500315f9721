/*
 * Extends TextLook with TextStyle's mask constructors; both static copies go through copyOf, whose
 * result is built by base.make, so its class is whatever that make returns.
 */
package unnamed;

/** A text style (see TextStyle). */
public class TextStyleSpec extends TextLook implements DefaultValue {
    public TextStyleSpec(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(span(color, fontSize, fontWeight, fontFamily, letterSpacing, mask), paragraph(textAlign, lineHeight, mask));
    }

    /**
     * As in TextStyle's short form, bits 5 and 15 are set, so fontFamily is always null and
     * textAlign is always 0.
     */
    public TextStyleSpec(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int mask) {
        this(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, mask | (1 << 5) | (1 << 15));
    }


    public static TextAppearance copyWith(TextAppearance base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                          Object drawStyle, long lineHeight, Object textAlign, int mask) {
        // Decoration is passed as null, so base's text decoration is kept whatever bit 12 says;
        // for example, mask 1 keeps base's colour and replaces every other value the arguments
        // cover.
        return (TextAppearance) copyOf(base, color, fontSize, fontWeight, fontFamily, letterSpacing, null, drawStyle, textAlign, lineHeight, mask);
    }

    /** copy(...) in the Kotlin default form (mask bit i clear: argument i replaces base's value). */
    public static TextStyleSpec copyDefault(TextStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                            Object drawStyle, long lineHeight, Object textAlign, int mask) {
        return (TextStyleSpec) copyOf(base, color, fontSize, fontWeight, fontFamily, letterSpacing, null, drawStyle, textAlign, lineHeight, mask);
    }
}
