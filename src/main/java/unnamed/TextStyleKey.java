/*
 * Value key wrapping one text layout input: two keys are equal when text, style, placeholders,
 * line limit, wrapping, overflow, density, layout direction, font resolver and constraints all
 * match, and the hash folds the same inputs with the style expanded into its span and paragraph
 * fields.
 */
package unnamed;

public final class TextStyleKey {
    public final TextLayoutInput style;

    public TextStyleKey(TextLayoutInput textLayoutInput) {
        this.style = textLayoutInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextStyleKey)) {
            return false;
        }

        TextLayoutInput selfStyle = this.style;
        AnnotatedText selfText = selfStyle.text;
        TextStyleKey otherKey = (TextStyleKey) obj;
        TextLayoutInput otherStyle = otherKey.style;

        // The font family resolver is compared by identity, unlike density and text, which go
        // through ListUtils2.equal; the style goes through matches rather than equals.
        if (!ListUtils2.equal(selfText, otherStyle.text) ||
                !selfStyle.style.matches(otherStyle.style) ||
                !ListUtils2.equal(selfStyle.placeholders, otherStyle.placeholders) ||
                selfStyle.maxLines != otherStyle.maxLines ||
                selfStyle.softWrap != otherStyle.softWrap ||
                selfStyle.overflow != otherStyle.overflow ||
                !ListUtils2.equal(selfStyle.density, otherStyle.density) ||
                selfStyle.layoutDirection != otherStyle.layoutDirection ||
                selfStyle.fontFamilyResolver != otherStyle.fontFamilyResolver ||
                !Constraints.isEqual(selfStyle.constraints, otherStyle.constraints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextLayoutInput styleInput = this.style;
        // The text hash is held back and only added after the paragraph-style step, so reordering
        // steps changes every resulting hash.
        int textHash = styleInput.text.hashCode() * 31;
        Style style12 = styleInput.style;
        SpanStyleData spanStyle = style12.spanStyle;
        long textColor = spanStyle.color;
        TimeHolder[] units = TextUnitUtils.UNITS;
        int hash = Long.hashCode(textColor) * 31;
        FontWeight fontWeight = spanStyle.fontWeight;
        hash = (hash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyleSpan fontStyle = spanStyle.fontStyle;
        hash = (hash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        TextDecorationSpan decoration = spanStyle.textDecoration;
        // Each optional part adds 0 when null; with null weight, style and decoration the hash
        // here is Long.hashCode(color) times 31 to the fourth.
        hash = (hash + (decoration != null ? Integer.hashCode(decoration.value) : 0)) * 31;
        SharedHolders holders = spanStyle.holders;
        hash = (hash + (holders != null ? holders.hashCode() : 0)) * 31;
        String featureSettings = spanStyle.featureSettings;
        hash = SharedUtils.hashLong((hash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, spanStyle.fontSize);
        BaselineShiftSpan baselineShift = spanStyle.baselineShift;
        hash = (hash + (baselineShift != null ? Float.hashCode(baselineShift.value) : 0)) * 31;
        ShadowOffset shadowOffset = spanStyle.shadowOffset;
        hash = (hash + (shadowOffset != null ? shadowOffset.hashCode() : 0)) * 31;
        // Only a ListHolder locale list feeds its locales into the hash; any other type adds 0.
        ListHolder localeList = spanStyle.localeList instanceof ListHolder ? (ListHolder) spanStyle.localeList : null;
        hash = (hash + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        long letterSpacing = spanStyle.letterSpacing;
        int unspecified = Color2.UNSPECIFIED;
        hash = SharedUtils.hashLong(hash, 961, letterSpacing);
        hash = (style12.paragraph.hashCode() + hash) * 31;
        ParagraphStyle paragraphStyle = style12.paragraphStyle;
        // Folds paragraph style, the held-back text hash, placeholders, max lines and soft wrap,
        // in that order, through the Strings helpers.
        hash = Strings.hashBoolean((Strings.hashObject((hash + (paragraphStyle != null ? paragraphStyle.hashCode() : 0) + textHash) * 31,
                31, styleInput.placeholders) + styleInput.maxLines) * 31, 31, (Boolean) styleInput.softWrap);
        hash = Strings.hashInt(styleInput.overflow, hash, 31);
        hash = (styleInput.density.hashCode() + hash) * 31;
        hash = (styleInput.layoutDirection.hashCode() + hash) * 31;
        hash = (styleInput.fontFamilyResolver.hashCode() + hash) * 31;
        // Any input added to equals must also feed this hash, so equal keys keep hashing alike.
        return Long.hashCode(styleInput.constraints) + hash;
    }
}
