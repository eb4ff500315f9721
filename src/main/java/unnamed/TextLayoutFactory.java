/*
 * Measures plain strings into text layout results and reuses them through a cache keyed on the
 * full layout input. measure builds that input from the factory's font resolver, density and
 * layout direction. A cached layout whose fonts are still current is reused with only its
 * constrained size recomputed; otherwise a new multi-paragraph layout is built and stored. The
 * other entry points wrap the same result as a CellLabel or return it as is.
 */
package unnamed;

public final class TextLayoutFactory extends r43 implements LabelMeasurer {

    public final FontResolver fontFamilyResolver;

    public final DensityInfo density;

    public final LayoutDir layoutDirection;

    /**
     * The cache either holds an LRU store or, when the store is null, a single slot: the last key
     * in discovered and its result in context.
     */
    public final LayoutCache cache;

    public TextLayoutFactory(FontResolver fontFamilyResolver, DensityInfo density, LayoutDir layoutDirection) {
        super(fontFamilyResolver, density.getDensity(), density.getFontScale());
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.cache = new LayoutCache((byte) 15);
    }

    /** measure for a TextStyleSpec style (picked over the inherited TextMeasurerCache.measure of the same arguments). */
    public static TextLayoutResult2 measure(TextLayoutFactory factory, String text, TextStyleSpec style, int maxLines, long constraints, int mask) {
        return measure(factory, text, (Style) style, maxLines, constraints, mask);
    }

    public static TextLayoutResult2 measure(TextLayoutFactory factory, String text, Style style, int maxLines, long constraints, int mask) {
        // Bit 0x10 of mask ignores the maxLines argument and makes the line count unlimited. Bit
        // 0x20 replaces the constraints argument with a fixed default.
        if ((mask & 0x10) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((mask & 0x20) != 0) {
            constraints = ConstraintsOps.create(0, 0, 0, 15);
        }
        LayoutDir layoutDirection = factory.layoutDirection;
        DensityInfo density = factory.density;
        FontResolver fontFamilyResolver = factory.fontFamilyResolver;
        AnnotatedText annotatedString = new AnnotatedText(text);
        LayoutCache cache = factory.cache;
        BlankList placeholders;
        // The layout input has no placeholders. It holds every value that affects the result,
        // which is why it serves as the cache key.
        TextLayoutInput layoutInput = new TextLayoutInput(annotatedString, style, placeholders = BlankList.INSTANCE, maxLines, true, 1,
                density, layoutDirection, fontFamilyResolver, constraints);

        TextLayoutResult2 cached = null;
        lookup: {
            if (cache != null) {
                TextStyleKey key = new TextStyleKey(layoutInput);
                LruStore store = (LruStore) cache.store;
                TextLayoutResult2 found;
                if (store != null) {
                    found = (TextLayoutResult2) store.get(key);
                } else {
                    // In single-slot mode, the lookup hits only when the key equals the stored
                    // one.
                    if (!CoreHelpers.areEqual((TextStyleKey) cache.discovered, key)) {
                        break lookup;
                    }
                    found = (TextLayoutResult2) cache.context;
                }
                // A result with stale fonts must be measured again
                if (found != null && !found.multiParagraph.intrinsics.hasStaleResolvedFonts()) {
                    cached = found;
                }
            }
        }
        if (cached != null) {
            MultiParagraphLayout multiParagraph = cached.multiParagraph;
            // Only the size is recomputed for the new constraints: width and height are rounded up
            // and packed with width high and height low, then constrained. A 10.2 × 20.0 layout
            // becomes 11 × 20 before constraining.
            long size = ConstraintsOps.constrain(constraints,
                    (long) (int) (float) Math.ceil(multiParagraph.width) << 32 | (int) (float) Math.ceil(multiParagraph.height) & 0xffffffffL);
            return new TextLayoutResult2(layoutInput, multiParagraph, size);
        }
        Style resolvedStyle = CountOps.resolveDefaults(style, layoutDirection);
        TextPaintConfig multiParagraphIntrinsics = new TextPaintConfig(annotatedString, resolvedStyle, placeholders, density, fontFamilyResolver, true);
        int minWidth = ConstraintsInfo.minWidth(constraints);
        int maxWidth;
        if (ConstraintsInfo.hasBoundedWidth(constraints)) {
            maxWidth = ConstraintsInfo.maxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        // When the minimum and maximum widths differ, the width is the rounded-up maximum
        // intrinsic width clamped into that range. With min 0 and max 100, an intrinsic width of
        // 42.3 gives 43 and 150 gives 100. Equal bounds force that exact width.
        int width = minWidth != maxWidth
                ? RangeUtils.coerceIn((int) (float) Math.ceil(multiParagraphIntrinsics.maxIntrinsicWidth()), minWidth, maxWidth)
                : maxWidth;
        MultiParagraphLayout multiParagraph2 = new MultiParagraphLayout(multiParagraphIntrinsics,
                CoreHelpers.makeConstraints(0, width, 0, ConstraintsInfo.maxHeight(constraints)), maxLines, 1);
        TextLayoutResult2 layoutResult = new TextLayoutResult2(layoutInput, multiParagraph2,
                ConstraintsOps.constrain(constraints,
                        (long) (int) (float) Math.ceil(multiParagraph2.width) << 32 | (int) (float) Math.ceil(multiParagraph2.height) & 0xffffffffL));

        if (cache != null) {
            LruStore store = (LruStore) cache.store;
            if (store != null) {
                // The LRU store keeps many entries. The single slot below is overwritten, so it
                // remembers only the latest layout.
                store.put(new TextStyleKey(layoutInput), layoutResult);
                return layoutResult;
            }
            cache.discovered = new TextStyleKey(layoutInput);
            cache.context = layoutResult;
        }

        return layoutResult;
    }

    /** measure under the name the draw code uses, as a TextLayout (a CellLabel, as the loop board reads its labels). */
    public static CellLabel measureText(TextLayoutFactory factory, String text, Style style, int maxLines, long constraints, int mask) {
        TextLayoutResult2 result = measure(factory, text, style, maxLines, constraints, mask);
        // Rewraps the result's input, layout and packed size as a CellLabel.
        return new CellLabel((TextLayoutInput) result.layoutInput, result.multiParagraph, result.packedSize);
    }

    /** measure under the name the links board's labels use (drawn with TextPainter.drawLayout). */
    public static TextLayoutResult2 layout(TextLayoutFactory factory, String text, Style style, int maxLines, long constraints, int mask) {
        return measure(factory, text, style, maxLines, constraints, mask);
    }

    /** measureText as the board painters name it (their result type CellLabel). */
    public static CellLabel measureText$default(TextLayoutFactory factory, String text, Style style, int maxLines, long constraints, int mask) {
        TextLayoutResult2 result = measure(factory, text, style, maxLines, constraints, mask);
        return new CellLabel((TextLayoutInput) result.layoutInput, result.multiParagraph, result.packedSize);
    }

    @Override
    public TextLayout measureLabel(String text, Style style, int maxLines, long constraints, int mask) {
        // Satisfies LabelMeasurer through measureText, so labels measured this way share the same
        // cache.
        return measureText(this, text, style, maxLines, constraints, mask);
    }
}
