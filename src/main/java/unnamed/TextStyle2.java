/*
 * A TextAppearance subclass whose constructors build their parts with the same span and paragraph
 * helpers that TextStyle uses, so a mask means the same here.
 */
package unnamed;

/** A text style (see TextStyle). */
public class TextStyle2 extends TextAppearance {
    public TextStyle2(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public TextStyle2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(span(color, fontSize, fontWeight, fontFamily, letterSpacing, mask), paragraph(textAlign, lineHeight, mask));
    }

    /**
     * Bits 5 and 15 are always ORed in, so fontFamily and textAlign fall back to their unset
     * values; for example, mask 0 becomes 0x8020.
     */
    public TextStyle2(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int mask) {
        this(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, mask | (1 << 5) | (1 << 15));
    }

}
