package unnamed;

import java.util.List;

/**
 * A less-than tutorial check against a target board, picked by kind: 0 the target's digits with the
 * top-left square (0) picked, 1 the target's digits reached, 2 the target's digits with the square
 * to try (14) picked, 3 the target's digits standing again after a move (the tried digit cleared).
 */
public final class GridStep implements StepRule {
    public static final int CORNER = 0;
    public static final int TRY_CELL = 14;

    public final PuzzleSubstate09 target;
    public final byte kind;

    public GridStep(PuzzleSubstate09 target, byte kind) {
        target.getClass();
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof PuzzleSubstate09)) {
            return false;
        }
        PuzzleSubstate09 board = (PuzzleSubstate09) state;
        if (!ListUtils2.areEqual(board.cells, this.target.cells)) {
            return false;
        }
        switch (this.kind) {
            case 0:
                return isSelected(board, CORNER);
            case 1:
                return true;
            case 2:
                return isSelected(board, TRY_CELL);
            default:
                return board.moves > 0;
        }
    }

    static boolean isSelected(PuzzleSubstate09 board, int cell) {
        Integer selected = board.selected;
        return selected != null && selected.intValue() == cell;
    }

    static int valueAt(List cells, int cell) {
        Object value = cells.get(cell);
        return value != null ? ((Number) value).intValue() : 0;
    }
}
