package unnamed;

/**
 * Hint-target bounds of a grid board (RectUtils.insetXY's function, kind 0): given the board's
 * packed size and the hint highlight, the bounding rectangle of the highlighted cells (strong and
 * soft) in a grid of columns x rows cells laid out row by row; null when no highlighted id is a cell
 * of the grid. As HighlightMapper kind 1 does for square boards, right and bottom edges exclusive.
 */
public final class InsetFunction implements Function2 {
    public final int columns;
    public final int rows;
    public final byte kind;

    public InsetFunction(int columns, int rows, byte kind) {
        this.columns = columns;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PackedSize size = (PackedSize) first;
        BoardHighlight highlight = (BoardHighlight) second;
        if (this.columns <= 0 || this.rows <= 0) {
            return null;
        }
        float cellWidth = (float) (int) (size.packedValue >> 32) / this.columns;
        float cellHeight = (float) (int) (size.packedValue & 0xffffffffL) / this.rows;
        int total = this.columns * this.rows;
        int minColumn = Integer.MAX_VALUE;
        int minRow = Integer.MAX_VALUE;
        int maxColumn = -1;
        int maxRow = -1;
        for (Object id : LinkedSetUtil.plus(highlight.strong, (Iterable) highlight.soft)) {
            int cell = ((Number) id).intValue();
            if (cell < 0 || cell >= total) {
                continue;
            }
            int column = cell % this.columns;
            int row = cell / this.columns;
            minColumn = Math.min(minColumn, column);
            minRow = Math.min(minRow, row);
            maxColumn = Math.max(maxColumn, column);
            maxRow = Math.max(maxRow, row);
        }
        if (maxColumn < 0) {
            return null;
        }
        return new Rect2(minColumn * cellWidth, minRow * cellHeight, (maxColumn + 1) * cellWidth, (maxRow + 1) * cellHeight);
    }
}
