/*
 * A text style that stays a c53 through copying. The long constructor splits its arguments into a
 * span part and a paragraph part, and both parts get the same mask. make and a both rebuild a c53
 * from span and paragraph parts, so a copied style keeps this class.
 */
package unnamed;

/** A text style (see TextStyle). */
public class c53 extends Style {
    public c53(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public c53(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        // Color, size, weight, family and letter spacing go to the span part, while alignment and
        // line height go to the paragraph part.
        this(span(color, fontSize, fontWeight, fontFamily, letterSpacing, mask), paragraph(textAlign, lineHeight, mask));
    }

    public c53(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int mask) {
        // Passes no font family and an alignment of 0, and always adds mask bits 5 and 15 to
        // whatever mask the caller gives.
        this(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, mask | (1 << 5) | (1 << 15));
    }

    @Override
    protected TextStyle make(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        return new c53(spanStyle, paragraphStyle);
    }

    /** Style.a (copy with the given values) keeping this kind: the result is a c53 whatever base was. */
    public static c53 a(Style base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                        Object drawStyle, long lineHeight, Object textAlign, int mask) {
        Style copy = Style.a(base, color, fontSize, fontWeight, fontFamily, letterSpacing, drawStyle, lineHeight, textAlign, mask);
        // When Style.a returns another class, its span and paragraph parts are wrapped in a new
        // c53.
        return copy instanceof c53 ? (c53) copy : new c53(copy.spanStyle, copy.paragraphStyle);
    }
}
