package unnamed;

/**
 * A tap on a cell of the sudoku board (SudokuGridContent): selects the cell (onCellTap), tells onCellSelected, and
 * with a digit chosen first (selectedDigit) enters it in the cell when the cell may change, through onInput(cell,
 * digit, notes mode). Guess: no file holds this action for the SudokuBoard form of the screen.
 */
public final class SudokuCellTap implements Supplier {
    public final int index;
    public final SudokuBoard board;
    public final Integer selectedDigit;
    public final Function3 onInput;
    public final Supplier onCellSelected;
    public final SuspendFunction1 onCellTap;
    public final MutableState notesMode;

    public SudokuCellTap(int index, SudokuBoard board, Integer selectedDigit, Function3 onInput, Supplier onCellSelected,
            SuspendFunction1 onCellTap, MutableState notesMode) {
        this.index = index;
        this.board = board;
        this.selectedDigit = selectedDigit;
        this.onInput = onInput;
        this.onCellSelected = onCellSelected;
        this.onCellTap = onCellTap;
        this.notesMode = notesMode;
    }

    @Override
    public Object a() {
        onCellTap.invoke(Integer.valueOf(index));
        onCellSelected.a();
        if (selectedDigit != null && board.isEditable(Integer.valueOf(index))) {
            onInput.invoke(Integer.valueOf(index), selectedDigit, notesMode.getValue());
        }
        return fe3.a;
    }
}
