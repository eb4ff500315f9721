package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The killer-sudoku tutorial's pencil check (kind 11): a 9 is pencilled in square 42 with the placed digits standing.
 * GUESS from LevelFactory3's first-commit Supplier1(placedBoard, placed, 11), which stands in no file.
 */
public final class CageStepCheck implements StepRule {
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

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof CageState)) {
            return false;
        }
        PuzzleState4 board = ((CageState) state).grid;
        List values = board.values;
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
