package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class RowPolicies {

    private RowPolicies() {
    }


    public static be1 rowMeasurePolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) a0, a1);
    }

    public static be1 rowPolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) a0, a1);
    }

    public static be1 measurePolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) a0, a1);
    }
}
