package unnamed;

/** Where a cell of the letter board sits: its centre in px, packed as x (high 32 bits) and y (low 32 bits). */
public class CellGeometry {
    /** The centre of cell index (row-major, the board's width a row) for the flat style. */
    public static long flatCellCenter(DwindleState board, float cell, int index) {
        return DrawScope.pack((index % board.width + 0.5F) * cell, (index / board.width + 0.5F) * cell);
    }

    /** The centre of cell index for the tile style: the same grid, so the same centre. */
    public static long tileCellCenter(DwindleState board, float cell, int index) {
        return flatCellCenter(board, cell, index);
    }
}
