package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A killer-sudoku tutorial check against a target board, picked by kind: 0 the square to fill
 * (63) is picked, 1 the board's digits are reached, 2 the square to try (42) is picked on the
 * target's digits, 3 the target's digits stand again (the tried digit cleared), 11 a 9 is
 * pencilled in square 42 with the placed digits standing.
 */
public final class CageStepCheck implements StepRule {
    public static final int FILL_CELL = 63;
    public static final int TRY_CELL = 42;
    public static final int PENCIL_DIGIT = 9;

    public final CageState target;
    public final Map placed;
    public final byte kind;

    public CageStepCheck(CageState target, Map placed, byte kind) {
        target.getClass();
        this.target = target;
        this.placed = placed;
        this.kind = kind;
    }

    public CageStepCheck(CageState target, byte kind) {
        this(target, null, kind);
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof CageState)) {
            return false;
        }
        PuzzleState4 board = ((CageState) state).grid;
        List values = board.values;
        boolean sameDigits = ListUtils2.areEqual(values, this.target.grid.values);
        switch (this.kind) {
            case 0:
                return sameDigits && isSelected(board, FILL_CELL);
            case 1:
                return sameDigits;
            case 2:
                return sameDigits && isSelected(board, TRY_CELL);
            case 3:
                return sameDigits;
            default: {
                if (this.placed != null && !DigitPredicate.holds(values, this.placed)) {
                    return false;
                }
                List notes = board.notes;
                if (notes == null || TRY_CELL >= notes.size()) {
                    return false;
                }
                int mask = ((Number) notes.get(TRY_CELL)).intValue();
                return (mask & (1 << (PENCIL_DIGIT - 1))) != 0;
            }
        }
    }

    private static boolean isSelected(PuzzleState4 board, int cell) {
        Integer selected = board.selectedIndex;
        return selected != null && selected.intValue() == cell;
    }
}
