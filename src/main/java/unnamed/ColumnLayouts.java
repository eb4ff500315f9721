package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ColumnLayouts {

    private ColumnLayouts() {
    }



    public static be1 rememberCached(Object arrangement, Object horizontal, Composer composer, int changed) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) arrangement, horizontal);
    }
}
