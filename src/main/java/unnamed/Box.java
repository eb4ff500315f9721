package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Box {

    private Box() {
    }


    public static be1 boxOf(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }

    public static be1 boxPolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }

    public static be1 columnPolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }

    public static be1 measurePolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }

    public static be1 rememberBoxPolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }

    /** The column policy (vertical arrangement, horizontal alignment) under its short name. */
    public static be1 a(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }

    /** The row policy (horizontal arrangement, vertical alignment), remembered form. */
    public static be1 measurer(Object horizontal, Object vertical, Object composer, int changed) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) horizontal, vertical);
    }

    /** The row policy (horizontal arrangement, vertical alignment), remembered form (ActionBarContent's icon row). */
    public static RowColumnMeasurePolicy rememberBoxMeasurePolicy(Object horizontal, Object vertical, Object composer, int changed) {
        return (RowColumnMeasurePolicy) RowColumnMeasurePolicy.row((HorizontalArrangement) horizontal, vertical);
    }
}
