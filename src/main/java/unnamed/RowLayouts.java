package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class RowLayouts {

    private RowLayouts() {
    }


    public static be1 rowPolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) a0, a1);
    }

    /** The row policy (horizontal arrangement, vertical alignment), remembered form (MiscUtils' spaced row). */
    public static RowColumnMeasurePolicy measurePolicy(Object horizontal, Object vertical, Object composer, int changed) {
        return (RowColumnMeasurePolicy) RowColumnMeasurePolicy.row((HorizontalArrangement) horizontal, vertical);
    }
}
