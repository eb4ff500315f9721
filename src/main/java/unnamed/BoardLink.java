package unnamed;

/**
 * A regions tutorial check against a target board (RegionsPuzzle.createBoard), picked by kind: 0 the target's digits
 * with the square to fill (9) picked, 1 the target's digits reached, 2 the target's digits with the square to try
 * (8) picked, 3 the target's digits standing again after a move (the tried digit cleared).
 */
public final class BoardLink implements StepRule {
    public static final int FILL_CELL = 9;
    public static final int TRY_CELL = 8;

    public final PuzzleSubstate24 target;
    public final byte kind;

    public BoardLink(PuzzleSubstate24 target, byte kind) {
        target.getClass();
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof PuzzleSubstate24)) {
            return false;
        }
        PuzzleSubstate24 board = (PuzzleSubstate24) state;
        if (!ListUtils2.areEqual(board.cells, this.target.cells)) {
            return false;
        }
        switch (this.kind) {
            case 0:
                return isSelected(board, FILL_CELL);
            case 1:
                return true;
            case 2:
                return isSelected(board, TRY_CELL);
            default:
                return board.moves > 0;
        }
    }

    static boolean isSelected(PuzzleSubstate24 board, int cell) {
        Integer selected = board.selected;
        return selected != null && selected.intValue() == cell;
    }
}
