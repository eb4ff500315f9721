/*
 * Holds every input of one text layout as public final fields and compares two inputs field by
 * field, so an input can serve as a value key: equal fields give equal hash codes. The
 * constructor's boolean softWrap is boxed into an Object field, and equals and hashCode treat it
 * like the other object fields.
 */
package unnamed;

/** Everything a text layout depends on: text, style, placeholders, line limits, overflow, density, fonts, constraints. */
public class TextLayoutInput extends n43 {
    public final AnnotatedText text;
    public final Style style;
    public final Object placeholders;
    public final int maxLines;
    public final Object softWrap;
    public final int overflow;
    public final Object density;
    public final Object layoutDirection;
    public final Object fontFamilyResolver;
    public final long constraints;

    public TextLayoutInput(AnnotatedText text, Style style, Object placeholders, int maxLines, boolean softWrap, int overflow,
                           Object density, Object layoutDirection, Object fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        // Autoboxed to Boolean, so Objects.equals in equals compares it by value and two true
        // flags match.
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput i = (TextLayoutInput) o;
        // text is compared with its own equals, so a null text field throws here; the other object
        // fields go through Objects.equals, where two nulls count as equal.
        return text.equals(i.text) && java.util.Objects.equals(style, i.style) && java.util.Objects.equals(placeholders, i.placeholders)
                && maxLines == i.maxLines && java.util.Objects.equals(softWrap, i.softWrap) && overflow == i.overflow
                && java.util.Objects.equals(density, i.density) && java.util.Objects.equals(layoutDirection, i.layoutDirection)
                && java.util.Objects.equals(fontFamilyResolver, i.fontFamilyResolver) && constraints == i.constraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints);
    }

    @Override
    public String toString() {
        // Leaves out placeholders, softWrap, density, direction and the font resolver.
        return "TextLayoutInput(text=" + text + ", style=" + style + ", maxLines=" + maxLines + ", overflow=" + overflow + ", constraints=" + constraints + ')';
    }
}
