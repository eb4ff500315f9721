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
}
