package unnamed;

/**
 * One rectangle of the Shikaku card picture (BoardCellContent): rows top..bottom and columns
 * left..right, both inclusive, and the Block it shows (whose colours it is painted in).
 */
public final class CellRegion {
    public final int top;
    public final int left;
    public final int bottom;
    public final int right;
    public final Block block;

    public CellRegion(Block block) {
        this.block = block;
        this.top = block.startRow;
        this.left = block.startCol;
        this.bottom = block.endRow;
        this.right = block.endCol;
    }

    public boolean contains(int row, int col) {
        return row >= top && row <= bottom && col >= left && col <= right;
    }
}
