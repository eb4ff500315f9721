package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ComposeCache {

    private ComposeCache() {
    }


    public static be1 columnMeasurePolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }

    public static be1 columnPolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }

    /**
     * rememberColumnMeasurePolicy: a column's measure policy for the vertical arrangement and horizontal alignment,
     * kept in the composition and made again when either changes (MiscUtils' option list).
     */
    public static be1 rememberCached(Object arrangement, Object alignment, Composer composer, int changed) {
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object cached = composer.rememberedValue();
        if (invalid || cached == EmptyMarker.INSTANCE) {
            cached = RowColumnMeasurePolicy.column((VerticalArrangement) arrangement, alignment);
            composer.updateRememberedValue(cached);
        }
        return (be1) cached;
    }
}
