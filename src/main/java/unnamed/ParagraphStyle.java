/*
 * Holds paragraph settings as an immutable value and layers one style over another with merge;
 * equality, hashing and the text form all cover the same four fields.
 */
package unnamed;

import java.util.Objects;

/**
 * The paragraph part of a text style: alignment (0 unspecified, 1 left, 2 right, 3 center, 4 justify, 5 start,
 * 6 end), direction, line height (a text unit) and indent.
 */
public class ParagraphStyle {
    /**
     * Every field is unset here (0, unspecified line height, null indent), so merging any style
     * onto EMPTY gives that style's own values.
     */
    public static final ParagraphStyle EMPTY = new ParagraphStyle(0, 0, TextUnitUtils.UNSPECIFIED, null);

    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final Object textIndent;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, Object textIndent) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
    }

    /**
     * Field by field, o wins unless its field is unset (0 for align and direction, unspecified
     * line height, null indent); e.g. this align 3 merged with o align 0 stays 3, with o align 2
     * becomes 2. A null o returns this unchanged.
     */
    public ParagraphStyle merge(ParagraphStyle o) {
        if (o == null) {
            return this;
        }
        return new ParagraphStyle(o.textAlign != 0 ? o.textAlign : textAlign, o.textDirection != 0 ? o.textDirection : textDirection,
                !TextUnitUtils.isUnspecified(o.lineHeight) ? o.lineHeight : lineHeight, o.textIndent != null ? o.textIndent : textIndent);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle p = (ParagraphStyle) o;
        // The indent may be null, hence Objects.equals; the line height is compared as its raw
        // long.
        return textAlign == p.textAlign && textDirection == p.textDirection && lineHeight == p.lineHeight && Objects.equals(textIndent, p.textIndent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textAlign, textDirection, lineHeight, textIndent);
    }

    @Override
    public String toString() {
        // The line height goes through TextUnitUtils.format rather than printing the packed long.
        return "ParagraphStyle(textAlign=" + textAlign + ", textDirection=" + textDirection + ", lineHeight=" + TextUnitUtils.format(lineHeight) + ", textIndent=" + textIndent + ')';
    }
}
