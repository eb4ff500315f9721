package unnamed;

import java.util.List;

/**
 * The Reach hint techniques, run on the rectangles engine (ShikakuSolver, same technique names): each add*
 * adds the board's next deduction when it is of that technique.
 */
public final class ReachSolver {
    public static final List HINTS = ShikakuSolver.TECHNIQUES;

    private ReachSolver() {
    }

    /** What is wrong with the placed rectangles (a number with no room, a square no number reaches), or null. */
    public static Contradiction findMistake(ReachGrid grid) {
        return ShikakuSolver.findContradiction(new ItemGrid(grid.width, grid.height, grid.numbers, grid.placed));
    }

    public static void addCommonCells(ReachGrid grid, List out) {
        add(grid, "common-cells", out);
    }

    public static void addOnlyReaches(ReachGrid grid, List out) {
        add(grid, "only-reaches", out);
    }

    public static void addOnlyFits(ReachGrid grid, List out) {
        add(grid, "only-fits", out);
    }

    public static void addWhatIf(ReachGrid grid, List out) {
        add(grid, "what-if", out);
    }

    private static void add(ReachGrid grid, String technique, List out) {
        HintStep step = ShikakuSolver.nextDeduction(grid.width, grid.height, grid.numbers, grid.placed);
        if (step != null && technique.equals(step.kind)) {
            out.add(new ReachHint(step));
        }
    }
}
