package unnamed;

public final class IndexedLookupFunction implements SuspendFunction1 {

    public final byte mode;

    public final boolean forward;

    public final int index;

    public IndexedLookupFunction(boolean forward, int index, byte b) {
        this.mode = b;
        this.forward = forward;
        this.index = index;
    }

    /**
     * Mode 0 works on a Cell (the lamps board in play: ThermoStep's tap, its marks toggled). Any other mode works on
     * a PuzzleBoard2, filling when forward and clearing otherwise.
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
                Cell grid = (Cell)obj;
                // Forward (a tap on a lamp) takes the lamp off. Going backward toggles the cell: '.' becomes 'x', and any
                // other character becomes '.'.
                return forward ? PuzzleUtils.toggle(grid, index) : grid.withChar(index, grid.marks.charAt(index) == '.' ? 'x' : '.');
            }
        }
    }
}
