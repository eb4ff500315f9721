package unnamed;

/**
 * A sudoku hint's check: the player has put digit in cell; for a mistake hint, clearing the wrong
 * value current from the cell counts too (kind 1).
 */
public final class RevealAction implements UnaryFunction {
    public final boolean mistake;
    public final int cell;
    public final int current;
    public final int digit;
    public final byte kind;

    public RevealAction(boolean mistake, int cell, int current, int digit, byte kind) {
        this.mistake = mistake;
        this.cell = cell;
        this.current = current;
        this.digit = digit;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object state) {
        int value = ((Number) ((SudokuBoard) state).values.get(this.cell)).intValue();
        if (value == this.digit) {
            return true;
        }
        return this.mistake && value != this.current;
    }
}
