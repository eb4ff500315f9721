/*
 * An immutable set of ten text layout inputs with value equality. equals compares all ten fields:
 * most through CommonUtils.areEqual, layoutDirection by identity and constraints through
 * PackedConstraints.areEqual. hashCode chains all ten fields with the factor 31 through HashUtils,
 * so inputs that are equal field by field hash alike. toString prints them under the label
 * TextLayoutInput, formatting overflow and constraints through their own describers.
 */
package unnamed;

import java.util.List;

public final class TextLayoutParams {
    public final AnnotatedText text;
    public final Style style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScreenDensity density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontFamilyResolver;
    public final long constraints;

    public TextLayoutParams(AnnotatedText annotatedText, Style style, List list, int i, boolean z, int i2, ScreenDensity density, LayoutDirection layoutDirection, FontResolver fontResolver, long j) {
        this.text = annotatedText;
        this.style = style;
        this.placeholders = list;
        this.maxLines = i;
        this.softWrap = z;
        this.overflow = i2;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontResolver;
        this.constraints = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another TextLayoutParams can be equal; any other type, or null, gives false.
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) obj;
        return CommonUtils.areEqual(this.text, other.text) && CommonUtils.areEqual(this.style, other.style) && CommonUtils.areEqual(this.placeholders, other.placeholders) && this.maxLines == other.maxLines && this.softWrap == other.softWrap && this.overflow == other.overflow && CommonUtils.areEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection && CommonUtils.areEqual(this.fontFamilyResolver, other.fontFamilyResolver) && PackedConstraints.areEqual(this.constraints, other.constraints);
    }

    @Override
    public final int hashCode() {
        // text, density, layoutDirection and fontFamilyResolver are hashed through direct hashCode
        // calls, while style and placeholders go through HashUtils helpers.
        return Long.hashCode(this.constraints) + ((this.fontFamilyResolver.hashCode() + ((this.layoutDirection.hashCode() + ((this.density.hashCode() + HashUtils.intHash(this.overflow, HashUtils.booleanHash((HashUtils.listHash(HashUtils.objectHash(this.style, this.text.hashCode() * 31, 31), 31, this.placeholders) + this.maxLines) * 31, 31, this.softWrap), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // overflow and constraints are stored as packed ints and longs, so they are formatted by
        // helpers rather than appended raw.
        String s = OverflowFormat.describe(this.overflow);
        String k2 = PackedConstraints.describe(this.constraints);
        StringBuilder sb = new StringBuilder("TextLayoutInput(text=");
        sb.append(this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", placeholders=");
        sb.append(this.placeholders);
        sb.append(", maxLines=");
        sb.append(this.maxLines);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", overflow=");
        sb.append(s);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append(k2);
        sb.append(')');
        return sb.toString();
    }
}
