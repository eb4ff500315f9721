package unnamed;

import java.util.List;

/**
 * A Tents tutorial step's check against the board the step leads to: DONE when the marks match it, PROGRESS while
 * the only differences are grass the step still has to lay (an empty square where the target has grass, as in a
 * sweep under way), REJECT for anything else. kind tells the steps apart (0 corner grass, 1 sweep).
 */
public final class TentsStepCheck implements qn0 {
    public final TentsState target;
    public final byte kind;

    public TentsStepCheck(TentsState target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        if (!(p1 instanceof TentsState)) {
            return Progress.REJECT;
        }
        List cells = ((TentsState) p1).cells;
        List wanted = target.cells;
        if (cells.size() != wanted.size()) {
            return Progress.REJECT;
        }
        boolean missing = false;
        for (int cell = 0; cell < cells.size(); cell++) {
            int mark = ((Number) cells.get(cell)).intValue();
            int goal = ((Number) wanted.get(cell)).intValue();
            if (mark == goal) {
                continue;
            }
            if (mark == 0 && goal == 2) {
                missing = true;
            } else {
                return Progress.REJECT;
            }
        }
        return missing ? Progress.PROGRESS : Progress.DONE;
    }
}
