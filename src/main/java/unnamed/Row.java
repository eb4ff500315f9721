package unnamed;

/**
 * One row of a share card (its cells, whether it is critical, and its text), and the Row measure
 * policies under this name.
 */
public class Row {
    public java.util.List cells;
    public boolean isCritical;
    public String text;

    public Row(java.util.List cells, boolean isCritical, String text) {
        this.cells = cells;
        this.isCritical = isCritical;
        this.text = text;
    }

    public static be1 rowOf(Object arrangement, Object vertical, Composer composer, int changed) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) arrangement, vertical);
    }

    public static be1 rowMeasurePolicy(Object arrangement, Object vertical, Composer composer, int changed) {
        return rowOf(arrangement, vertical, composer, changed);
    }

    public static be1 rememberRow(Object arrangement, Object vertical, Composer composer, int changed) {
        return rowOf(arrangement, vertical, composer, changed);
    }

    public static be1 rowPolicy(Object arrangement, Object vertical, Composer composer, int changed) {
        return rowOf(arrangement, vertical, composer, changed);
    }

    public static be1 measurePolicy(Object arrangement, Object vertical, Composer composer, int changed) {
        return rowOf(arrangement, vertical, composer, changed);
    }
}
