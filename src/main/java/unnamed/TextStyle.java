package unnamed;

/**
 * A text style: a SpanStyleData (characters) and a ParagraphStyle (alignment, line height). The text style names the
 * files use (Style, LabelStyle, TextStyleSpec...) all extend this one.
 *
 * The constructors and copies are default-argument forms: mask bit i set means argument i of the full parameter
 * list was left out (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing, 12 decoration,
 * 14 drawStyle, 15 textAlign, 17 lineHeight).
 */
public class TextStyle extends ft1 {
    public static final TextStyle Default = new TextStyleSpec(SpanStyleData.EMPTY, ParagraphStyle.EMPTY);

    public final SpanStyleData spanStyle;
    public final SpanStyleData span;
    public final SpanStyleData a;
    public final ParagraphStyle paragraphStyle;
    public final ParagraphStyle paragraph;

    public TextStyle(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.span = spanStyle;
        this.a = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.paragraph = paragraphStyle;
    }

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(span(color, fontSize, fontWeight, fontFamily, letterSpacing, mask), paragraph(textAlign, lineHeight, mask));
    }

    public TextStyle(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int mask) {
        this(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, mask | (1 << 5) | (1 << 15));
    }

    private static boolean given(int mask, int index) {
        return (mask & (1 << index)) == 0;
    }

    static FontWeight weight(Object w) {
        return w instanceof FontWeight ? (FontWeight) w : null;
    }

    static SharedHolders family(Object f) {
        return f instanceof SharedHolders ? (SharedHolders) f : null;
    }

    static int align(Object a) {
        if (a instanceof TextAlignment) {
            return ((TextAlignment) a).value;
        }
        return a instanceof Number ? ((Number) a).intValue() : 0;
    }

    static SpanStyleData span(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int mask) {
        return new SpanStyleData(given(mask, 0) ? color : 16L, given(mask, 1) ? fontSize : TextUnitUtils.UNSPECIFIED,
                given(mask, 2) ? weight(fontWeight) : null, null, null, given(mask, 5) ? family(fontFamily) : null, null,
                given(mask, 7) ? letterSpacing : TextUnitUtils.UNSPECIFIED, null, null, null, 16L, null, null, null);
    }

    static ParagraphStyle paragraph(int textAlign, long lineHeight, int mask) {
        return new ParagraphStyle(given(mask, 15) ? textAlign : 0, 0, given(mask, 17) ? lineHeight : TextUnitUtils.UNSPECIFIED, null);
    }

    /**
     * A style with other parts. Styles are made as TextStyleSpec, the last class of the style chain, so one object
     * passes as every style name the files use (c53 makes its own kind).
     */
    protected TextStyle make(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        return new TextStyleSpec(spanStyle, paragraphStyle);
    }

    /** Replaces the given values (mask bits clear); the rest stay as in base. */
    public static TextStyle copyOf(TextStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                   Object decoration, Object drawStyle, Object textAlign, long lineHeight, int mask) {
        SpanStyleData s = base.spanStyle;
        ParagraphStyle p = base.paragraphStyle;
        SpanStyleData ns = new SpanStyleData(given(mask, 0) ? color : s.color, given(mask, 1) ? fontSize : s.fontSize,
                given(mask, 2) ? weight(fontWeight) : s.fontWeight, s.fontStyle, s.fontSynthesis,
                given(mask, 5) ? family(fontFamily) : s.fontFamily, s.featureSettings, given(mask, 7) ? letterSpacing : s.letterSpacing,
                s.baselineShift, s.textGeometricTransform, s.localeList, s.background,
                given(mask, 12) && decoration instanceof TextDecorationSpan ? (TextDecorationSpan) decoration : s.textDecoration, s.shadow,
                given(mask, 14) ? drawStyle : s.drawStyle);
        ParagraphStyle np = new ParagraphStyle(given(mask, 15) ? align(textAlign) : p.textAlign, p.textDirection,
                given(mask, 17) ? lineHeight : p.lineHeight, p.textIndent);
        return base.make(ns, np);
    }

    /** Lays the given values (mask bits clear) that are specified over base. */
    public static TextStyle mergeOf(TextStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                    Object decoration, Object drawStyle, Object textAlign, long lineHeight, int mask) {
        SpanStyleData over = new SpanStyleData(given(mask, 0) ? color : 16L, given(mask, 1) ? fontSize : TextUnitUtils.UNSPECIFIED,
                given(mask, 2) ? weight(fontWeight) : null, null, null, given(mask, 5) ? family(fontFamily) : null, null,
                given(mask, 7) ? letterSpacing : TextUnitUtils.UNSPECIFIED, null, null, null, 16L,
                given(mask, 12) && decoration instanceof TextDecorationSpan ? (TextDecorationSpan) decoration : null, null,
                given(mask, 14) ? drawStyle : null);
        ParagraphStyle overP = new ParagraphStyle(given(mask, 15) ? align(textAlign) : 0, 0,
                given(mask, 17) ? lineHeight : TextUnitUtils.UNSPECIFIED, null);
        return base.make(base.spanStyle.merge(over), base.paragraphStyle.merge(overP));
    }

    /**
     * copy(...) in the Kotlin default form. The result is a TextStyleSpec (the last class of the style chain), so it
     * passes as any of the style names the callers assign it to; fontFamily is an Object so that the subclasses' own
     * copy overloads (LabelStyle.copy) stay the more specific ones.
     */
    public static TextStyleSpec copy(TextStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                     Object drawStyle, long lineHeight, Object textAlign, int mask) {
        TextStyle copy = copyOf(base, color, fontSize, fontWeight, fontFamily, letterSpacing, null, drawStyle, textAlign, lineHeight, mask);
        return copy instanceof TextStyleSpec ? (TextStyleSpec) copy : new TextStyleSpec(copy.spanStyle, copy.paragraphStyle);
    }

    public static TextStyle merge(TextStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                  Stroke drawStyle, long lineHeight, Object textAlign, int mask) {
        return mergeOf(base, color, fontSize, fontWeight, fontFamily, letterSpacing, null, drawStyle, textAlign, lineHeight, mask);
    }

    /** This style with every specified value of other laid over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return make(this.spanStyle.merge(other.spanStyle), this.paragraphStyle.merge(other.paragraphStyle));
    }

    public long getColor() {
        return this.spanStyle.color;
    }

    public long getFontSize() {
        return this.spanStyle.fontSize;
    }

    public FontWeight getFontWeight() {
        return this.spanStyle.fontWeight;
    }

    public long getLineHeight() {
        return this.paragraphStyle.lineHeight;
    }

    public int getTextAlign() {
        return this.paragraphStyle.textAlign;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextStyle && ((TextStyle) o).spanStyle.equals(spanStyle) && ((TextStyle) o).paragraphStyle.equals(paragraphStyle);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode() * 31 + paragraphStyle.hashCode();
    }

    @Override
    public String toString() {
        return "TextStyle(" + spanStyle + ", " + paragraphStyle + ')';
    }

    // ---- board cell labels (one style under the many names the boards call it by) ----

    /**
     * The text style of a board cell's label by its role, for a cell cellSize pixels wide: the role enums the boards
     * pass under several names (Corner, LabelKind, LabelPlacement, CellTextKind, Kind, TextRole...) all hold GIVEN,
     * ENTERED, CORNER and CLUE and are read by name (null: GIVEN). Givens and entries take 55% of the cell (givens
     * bold, entries normal), corner numbers 28% and clue labels 35% (medium weight); the colour is left unspecified
     * for the caller's copy. ASSUMED sizes and weights: no body of it stands in any file.
     */
    public static TextStyleSpec forCell(Object role, float cellSize, float density, float fontScale) {
        String name = role == null ? "GIVEN" : role.toString();
        float fraction;
        FontWeight weight;
        switch (name) {
            case "CORNER":
            case "NOTE":
                // a pencil note sits in a third of the cell, as a corner label does
                fraction = 0.28f;
                weight = FontWeight.LABEL_WEIGHT;
                break;
            case "CLUE":
                fraction = 0.35f;
                weight = FontWeight.LABEL_WEIGHT;
                break;
            case "ENTERED":
                fraction = 0.55f;
                weight = FontWeight.NORMAL;
                break;
            default:
                fraction = 0.55f;
                weight = FontWeight.BOLD;
                break;
        }
        float scale = density * fontScale;
        float sp = cellSize * fraction / (scale > 0.0f ? scale : 1.0f);
        // mask: colour (bit 0), letter spacing (bit 7) and line height (bit 17) stay unspecified
        return new TextStyleSpec(16L, TextUnitUtils.sp(sp), weight, 0L, 0L, 1 | (1 << 7) | (1 << 17));
    }

    /** forCell at a density object's density and font scale (any density scope the boards hold; else 1, 1). */
    public static TextStyleSpec forCell(Object density, Object role, float cellSize) {
        float d = 1.0f;
        float f = 1.0f;
        if (density instanceof DrawScope) {
            d = ((DrawScope) density).getDensity();
            f = ((DrawScope) density).getFontScale();
        } else if (density instanceof DensityScope) {
            d = ((DensityScope) density).getDensity();
            f = ((DensityScope) density).getFontScale();
        } else if (density instanceof MeasureScope) {
            d = ((MeasureScope) density).getDensity();
            f = ((MeasureScope) density).getFontScale();
        } else if (density instanceof Density) {
            d = ((Density) density).getDensity();
            f = ((Density) density).getFontScale();
        } else if (density instanceof s60) {
            d = ((s60) density).getDensity();
        }
        return forCell(role, cellSize, d, f);
    }

    /** forCell at the composition's density (LocalDensity). */
    public static TextStyleSpec forCellIn(Object role, float cellSize, Composer composer) {
        return forCell(composer.consume(AndroidLocals.density), role, cellSize);
    }
}
