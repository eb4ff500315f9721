package unnamed;

public final class IndexedLookupFunction implements OneArgFunction {

    public final byte mode;

    public final boolean forward;

    public final int index;

    public IndexedLookupFunction(boolean forward, int index, byte b) {
        this.mode = b;
        this.forward = forward;
        this.index = index;
    }

    /**
     * Mode 0 works on a Grid. Any other mode works on a PuzzleBoard2, filling when forward and
     * clearing otherwise.
     */
    @Override
    public final Object apply(Object obj) {
        int index = this.index;
        boolean forward = this.forward;
        switch (this.mode) {
            default: {
                PuzzleBoard2 board = (PuzzleBoard2)obj;
                return forward ? PuzzleUtils.fillCell(board, index) : PuzzleUtils.clearCell(board, index);
            }
            case 0: {
                Grid grid = (Grid)obj;
                // Going backward toggles the cell: '.' becomes 'x', and any other character
                // becomes '.'.
                return forward ? GridOps.fill(grid, index) : grid.withCell(index, grid.cells.charAt(index) == '.' ? 'x' : '.');
            }
        }
    }
}
