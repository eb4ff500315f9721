package unnamed;

/**
 * The sudoku board's key handler (kind 4, PuzzleKeys.handleKeys), as SudokuPuzzle.controls says:
 * arrows move the selected cell (cell 0 when there is none), 1-9 place a digit in it, or toggle
 * that note when pencil mode (the remembered flag) is on, Backspace or Delete (or 0) clear it.
 * Each change is handed to onChange. Keys it does not use return false.
 */
public final class ListenerBlock implements CellFunction, ComposableFunction3 {
    public final SudokuBoard board;
    public final ChangeListener onChange;
    public final MutableStateFlow pencilMode;
    public final byte kind;

    public ListenerBlock(SudokuBoard board, ChangeListener onChange, MutableStateFlow pencilMode, byte kind) {
        this.board = board;
        this.onChange = onChange;
        this.pencilMode = pencilMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object shift, Object repeated) {
        long code = ((CellMask) key).key;
        SudokuBoard board = this.board;
        Integer at = board.selected;
        Integer moved = CellUtils.moveSelection(at, code, 9, 9);
        if (moved != null) {
            if (!moved.equals(at)) {
                onChange.invoke(board.withSelected(moved));
            }
            return true;
        }
        if (at == null) {
            return false;
        }
        Integer digit = CellUtils.digitOf(code);
        SudokuBoard next;
        if (CellUtils.isDeleteKey(code) || (digit != null && digit == 0)) {
            next = board.withValue(at, 0);
        } else if (digit != null) {
            next = Boolean.TRUE.equals(pencilMode.getValue()) ? board.toggleNote(at, digit) : board.withValue(at, digit);
        } else {
            return false;
        }
        if (next != board) {
            onChange.invoke(next);
        }
        return true;
    }
}
