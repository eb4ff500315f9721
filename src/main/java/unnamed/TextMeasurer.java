/*
 * Lays a plain string out in a style and reports its size within packed constraints. layout
 * converts the style, wraps the string in an AnnotatedText, builds a paint config for it, picks a
 * width, runs a MultiParagraphLayout and clamps the result into the constraints; measure and
 * measureLabel route default-argument calls into layout. Density and font scale are fixed per
 * instance, and the direction is always left to right.
 */
package unnamed;

/**
 * Measures a text in a style with android.text: fonts through a FontResolver, sp through density and font scale.
 * The static measure forms are the default-argument ones (mask bit 4: no line limit, bit 5: unbounded constraints).
 */
public class TextMeasurer implements LabelMeasurer {
    public final FontResolver fontFamilyResolver;
    public final float density;
    public final float fontScale;

    public TextMeasurer(FontResolver fontFamilyResolver, float density, float fontScale) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.fontScale = fontScale;
    }

    /** A measurer at the display's density. */
    public TextMeasurer(FontResolver fontFamilyResolver) {
        this(fontFamilyResolver, FontResolver.density(), FontResolver.fontScale());
    }

    /** Lays text out; the result's size is the paragraphs' size kept within the constraints. */
    public MeasuredText layout(String text, TextStyle style, int maxLines, int overflow, long constraints) {
        // A style of another TextStyle type is rebuilt as a Style from its span and paragraph
        // parts.
        Style asStyle = style instanceof Style ? (Style) style : new Style(style.spanStyle, style.paragraphStyle);
        DrawScope densityScope = new DrawScope(null, 0L, this.density, this.fontScale, LayoutDirection.Ltr);
        AnnotatedText annotated = new AnnotatedText(text);
        TextLayoutInput input = new TextLayoutInput(annotated, asStyle, null, maxLines, true, overflow, densityScope, LayoutDirection.Ltr,
                this.fontFamilyResolver, constraints);
        TextPaintConfig config = new TextPaintConfig(annotated, asStyle, null, densityScope, this.fontFamilyResolver, true);
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        // A tight width is used as is; otherwise the unwrapped width, rounded up, is kept within
        // min and max. Example: min 0, max 200 and an intrinsic width of 120.3 give 121.
        int width = minWidth == maxWidth ? maxWidth
                : Math.max(minWidth, Math.min((int) Math.ceil(config.maxIntrinsicWidth()), maxWidth));
        MultiParagraphLayout multi = new MultiParagraphLayout(config, Constraints.create(0, width, 0, Constraints.maxHeight(constraints)), maxLines, overflow);
        int w = clamp((int) Math.ceil(multi.width), minWidth, maxWidth);
        int h = clamp((int) Math.ceil(multi.height), Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        // Width goes in the high 32 bits and height in the low 32; the mask keeps a negative
        // height from spilling into the width bits. Example: w 121 and h 40 give (121 << 32) | 40.
        return new MeasuredText(input, multi, ((long) w << 32) | (h & 0xFFFFFFFFL));
    }

    /**
     * If min exceeds max, min wins.
     */
    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    protected static long unbounded() {
        return Constraints.create(0, Constraints.Infinity, 0, Constraints.Infinity);
    }

    public static TextLayout measure(TextMeasurer measurer, String text, TextStyle style, int maxLines, long constraints, int mask) {
        return measurer.layout(text, style, (mask & 0x10) != 0 ? Integer.MAX_VALUE : maxLines, 1, (mask & 0x20) != 0 ? unbounded() : constraints);
    }

    @Override
    public TextLayout measureLabel(String text, Style style, int maxLines, long constraints, int mask) {
        return measure(this, text, style, maxLines, constraints, mask);
    }
}
