/*
 * Pairs span style data with paragraph style data; the flat-value constructors split their
 * arguments between the two, and the static helpers build a style from a base plus given values.
 */
package unnamed;

/** A text style (see TextStyle). */
public class Style extends TextStyle2 {
    public Style(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    /**
     * The one mask goes to both the span builder and the paragraph builder, so each reads its own
     * bits from the same int.
     */
    public Style(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(span(color, fontSize, fontWeight, fontFamily, letterSpacing, mask), paragraph(textAlign, lineHeight, mask));
    }

    public Style(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int mask) {
        // Passes no font family and alignment 0, and adds bits 5 and 15 to the caller's mask.
        this(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, mask | (1 << 5) | (1 << 15));
    }


    public static Style a(Style base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                          Object drawStyle, long lineHeight, Object textAlign, int mask) {
        // Passes null in the slot before drawStyle, and textAlign ahead of lineHeight, which is
        // not the order this method takes them in.
        return (Style) copyOf(base, color, fontSize, fontWeight, fontFamily, letterSpacing, null, drawStyle, textAlign, lineHeight, mask);
    }

    /** Text(...) over a style: the given values that are specified are laid over it. */
    public static Style createStyle(Style base, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                                    Object decoration, Object textAlign, long lineHeight, int mask) {
        // Uses mergeOf rather than copyOf, passes null for the font family and the slot after
        // decoration, and adds bit 5 to the mask.
        return (Style) mergeOf(base, color, fontSize, fontWeight, null, letterSpacing, decoration, null, textAlign, lineHeight, mask | (1 << 5));
    }

    public Style plus(Style other) {
        return (Style) merge(other);
    }

    /** The colour. */
    public long nativeClone() {
        // Returns the span's colour as a long; nothing is cloned.
        return this.spanStyle.color;
    }

    /** Same style for layout and drawing. */
    public boolean matches(Style other) {
        return equals(other);
    }
}
