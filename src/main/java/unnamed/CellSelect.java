package unnamed;

/**
 * A tap on a pill of the Who's Who board: hands the tapped cell to WhosWhoPuzzle.handleTap with
 * the board, the selected index, the move callback and the selection state (as SelectionResolver
 * does for Enter and Escape).
 */
public final class CellSelect implements SuspendFunction1, FunctionBase, Callback {
    public final Grid3 grid;
    public final int selected;
    public final qn0 onMove;
    public final pt1 selectionState;

    public CellSelect(Grid3 grid, int selected, qn0 onMove, pt1 selectionState) {
        this.grid = grid;
        this.selected = selected;
        this.onMove = onMove;
        this.selectionState = selectionState;
    }

    @Override
    public final Object i(Object tapped) {
        return invoke(tapped);
    }

    @Override
    public final Object invoke(Object tapped) {
        WhosWhoPuzzle.handleTap(this.grid, this.selected, this.onMove, this.selectionState, ((Number) tapped).intValue());
        return Unit.INSTANCE;
    }
}
