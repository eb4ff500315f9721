package unnamed;

/**
 * The Mines hint search of ValueDispatcher (kind 10) over one board: counts per cell (-1 where no number is
 * shown), the board's mine count, and states per cell (2: number shown, 1: known mine, 0: otherwise).
 * GUESS: the step is MinesHints' deduction (the mines solver that stands), known mines taken as flags, its
 * technique named as HintGenerator names it (SolverStep.deduce).
 */
public final class MinesweeperSolver {
    public final int width;
    public final int height;
    public final int[] counts;
    public final int mineCount;
    public final int[] states;

    /** The last argument (null at the one caller) is not used. */
    public MinesweeperSolver(int width, int height, int[] counts, int mineCount, int[] states, Object unused) {
        this.width = width;
        this.height = height;
        this.counts = counts;
        this.mineCount = mineCount;
        this.states = states;
    }

    /** The first step that follows from the board, or null when none does. */
    public HintStep firstStep() {
        return SolverStep.deduce(width, height, mineCount, counts, states);
    }
}
