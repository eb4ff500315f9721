package unnamed;

/** A sudoku hint's move: the board with digit placed in cell (kind 1). */
public final class ApplyAction implements UnaryFunction {
    public final int cell;
    public final int digit;
    public final byte kind;

    public ApplyAction(int cell, int digit, byte kind) {
        this.cell = cell;
        this.digit = digit;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object state) {
        return ((SudokuBoard) state).withValue(this.cell, this.digit);
    }
}
