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
        // A row of tiles alone (the stats card's tile rows are built with no text) shares as its tiles alone.
        this.text = text == null ? "" : text;
    }

    /** Rows are equal by their cells, mark and text (a card read back from the store equals the one kept). */
    @Override
    public boolean equals(Object other) {
        return other instanceof Row && java.util.Objects.equals(cells, ((Row) other).cells)
                && isCritical == ((Row) other).isCritical && java.util.Objects.equals(text, ((Row) other).text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cells, isCritical, text);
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
