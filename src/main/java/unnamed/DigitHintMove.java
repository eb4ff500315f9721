package unnamed;

/**
 * A digit hint's move on an inequality (PuzzleSubstate09) or regions (PuzzleSubstate24) board: kind 0 gives the board
 * with digit in cell (the hint applied), kind 1 tells whether the board already has it there.
 */
public final class DigitHintMove implements qn0 {
    public final int cell;
    public final int digit;
    public final byte kind;

    public DigitHintMove(int cell, int digit, byte kind) {
        this.cell = cell;
        this.digit = digit;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        if (p1 instanceof PuzzleSubstate09) {
            PuzzleSubstate09 board = (PuzzleSubstate09) p1;
            if (kind == 1) {
                return ((Number) board.cells.get(cell)).intValue() == digit;
            }
            return board.withCell(cell, digit);
        }
        PuzzleSubstate24 board = (PuzzleSubstate24) p1;
        if (kind == 1) {
            return ((Number) board.cells.get(cell)).intValue() == digit;
        }
        return board.withCell(cell, digit);
    }
}
