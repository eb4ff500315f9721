package unnamed;

/**
 * The centres of a 3x3 icon grid drawn in a square six cellSize units across: f(column, row) gives
 * the Offset (gx1) of that square's middle, (2 * column + 1, 2 * row + 1) cellSize units from the
 * corner (ActionHandler's Who's Who icon: circles of radius 0.62 cellSize and strokes between them).
 */
public final class CellCenters implements un0 {
    public final float cellSize;

    public CellCenters(float cellSize) {
        this.cellSize = cellSize;
    }

    @Override
    public Object f(Object column, Object row) {
        float x = (2 * ((Number) column).intValue() + 1) * this.cellSize;
        float y = (2 * ((Number) row).intValue() + 1) * this.cellSize;
        return new gx1(DrawScope.pack(x, y));
    }
}
