package unnamed;

/**
 * The column measure policy under the name HistoryListContent calls: children stacked by the vertical
 * arrangement, placed across by the horizontal alignment (the build's RowColumnMeasurePolicy).
 */
public final class GridCells {
    private GridCells() {
    }

    public static MeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, null, (VerticalArrangement) verticalArrangement, horizontalAlignment);
    }
}
