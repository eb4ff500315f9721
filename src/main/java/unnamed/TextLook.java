/*
 * Builds a style from span and paragraph parts; the long constructors pack their arguments through
 * the inherited span and paragraph helpers.
 */
package unnamed;

/** A text style (see TextStyle). */
public class TextLook extends TextStyling {
    public TextLook(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public TextLook(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(span(color, fontSize, fontWeight, fontFamily, letterSpacing, mask), paragraph(textAlign, lineHeight, mask));
    }

    public TextLook(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int mask) {
        // Passes a null family and alignment 0, and ORs 0x8020 (bits 5 and 15) into the caller's
        // mask.
        this(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, mask | (1 << 5) | (1 << 15));
    }

}
