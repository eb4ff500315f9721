package unnamed;

/**
 * A measured board of the grid-and-chips kind (GridLayout): the cell size, the grid's rows and the band of chip labels
 * below it, with the hit test and cell bounds the drag handlers read.
 */
public final class GridMetrics {
    public final GridLayout layout;
    public final float cellSize;
    public final int columns;
    public final int rowCount;
    /** Number of chips (labels) under the grid, their size (scale) and the rows they take. */
    public final int labelCount;
    public final float labelSize;
    public final int labelRows;

    public GridMetrics(GridLayout layout) {
        this.layout = layout;
        this.cellSize = layout.cellSize;
        this.columns = layout.columns;
        this.rowCount = layout.rows;
        this.labelCount = layout.count;
        this.labelSize = layout.scale;
        int perRow = Math.max(1, layout.perRow);
        this.labelRows = (layout.count + perRow - 1) / perRow;
    }

    /** Width of the whole drawing: the grid or the widest chip row, whichever is wider. */
    public float width() {
        return layout.computeSpan();
    }

    /** The cell under a packed position, as row * stride + column, or -1 off the grid. */
    public int indexAt(int stride, long position) {
        return layout.cellIndex(stride, position);
    }

    /** Bounds of the cell at (column, row). */
    public NanRect cellAt(int column, int row) {
        Rect2 rect = layout.cellOrigin(column, row);
        return new NanRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
