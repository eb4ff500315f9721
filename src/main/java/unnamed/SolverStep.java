package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One step of the Mines solver as HintGenerator explains it: the technique (one of HintGenerator.HINT_KINDS), the
 * squares it reveals and flags, the numbers it uses (cells; for "subset" and "pair" the inner number first), the
 * mines left it counts with, and for "what-if" the chain of conditions (Pair of cell and "needs all"), the number
 * that fails and how.
 * solve() takes the step from the mines solver that stands (MinesHints.findDeduction), its techniques named as
 * HintGenerator names them. GUESS: that solver finds no "what-if" step.
 */
public final class SolverStep {
    public final String technique;
    public final List reveal;
    public final List flag;
    public final List cells;
    public final int minesRemaining;
    public final List conditions;
    public final int failCell;
    public final boolean tooManyMines;

    public SolverStep(String technique, List reveal, List flag, List cells, int minesRemaining, List conditions,
            int failCell, boolean tooManyMines) {
        this.technique = technique;
        this.reveal = reveal;
        this.flag = flag;
        this.cells = cells;
        this.minesRemaining = minesRemaining;
        this.conditions = conditions;
        this.failCell = failCell;
        this.tooManyMines = tooManyMines;
    }

    /**
     * The next step on a board: counts per cell (-1 where no number is shown), states per cell (2: number shown,
     * 1: known mine, 0: otherwise), minesLeft the board's mine count. Null when the solver finds none.
     */
    public static SolverStep solve(int width, int height, int minesLeft, int[] counts, int[] states) {
        HintStep step = deduce(width, height, minesLeft, counts, states);
        return step == null ? null : of(step, minesLeft, states);
    }

    /** The solver's step on the board, its technique named as HintGenerator names it; null when none. */
    public static HintStep deduce(int width, int height, int minesLeft, int[] counts, int[] states) {
        int total = width * height;
        int[] codes = new int[total];
        boolean[] shown = new boolean[total];
        boolean[] known = new boolean[total];
        for (int cell = 0; cell < total; cell++) {
            codes[cell] = counts[cell] >= 0 ? counts[cell] : MinesHints.HIDDEN;
            known[cell] = states[cell] == 1;
        }
        return MinesHints.findDeduction(width, height, codes, shown, known, minesLeft);
    }

    /** A step of deduce() as HintGenerator.explainHint reads it; the mines left are minesLeft less the known ones. */
    public static SolverStep of(HintStep step, int minesLeft, int[] states) {
        int remaining = minesLeft;
        for (int state : states) {
            if (state == 1) {
                remaining--;
            }
        }
        return new SolverStep(step.kind, new ArrayList(step.fills), new ArrayList(step.crosses),
                new ArrayList(step.related), remaining, Collections.emptyList(), -1, false);
    }
}
