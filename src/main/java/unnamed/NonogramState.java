package unnamed;

/**
 * A nonogram board: width x height cells, solution one char per cell ('1' filled), cells the
 * player's marks ('#' filled, 'x' crossed, '.' empty), moves the count.
 */
public final class NonogramState extends ItemSet implements PuzzleState {
    public final int width;
    public final int height;
    public final String solution;
    public final String cells;
    public final int moves;
    /** The row width that squares are numbered by (NonogramPuzzle.cellsBetween's width). */
    public final int dimensions;

    public NonogramState(int width, int height, String solution, String cells, int moves) {
        super(width, height, solution, cells != null ? cells : ".".repeat(width * height));
        this.width = width;
        this.height = height;
        this.solution = solution;
        this.cells = cells != null ? cells : ".".repeat(width * height);
        this.moves = moves;
        this.dimensions = width;
    }

    /** Kotlin's defaults form: mask bit 8 leaves every cell empty, bit 16 starts moves at 0. */
    public NonogramState(int width, int height, String solution, String cells, int mask, int marker) {
        this(width, height, solution, (mask & 8) != 0 ? null : cells, 0);
    }

    /** Kotlin's copy with defaults: mask bit 8 keeps the cells, bit 16 the moves. */
    public static NonogramState copy(NonogramState state, String cells, int moves, int mask) {
        return new NonogramState(state.width, state.height, state.solution, (mask & 8) != 0 ? state.cells : cells,
                (mask & 16) != 0 ? state.moves : moves);
    }

    /** The board with the listed squares set to mark (one move); the same board when none changes. */
    @Override
    public final NonogramState mark(java.util.Collection squares, char mark) {
        String next = marked(squares, mark);
        return next.equals(this.cells) ? this : new NonogramState(width, height, solution, next, moves + 1);
    }

    /**
     * The board after a drag over the listed squares: each set to endState, the mark the drag writes (one move); the
     * same board when none changes. startState, the mark its first square held at the press, only chose endState.
     */
    public final NonogramState applyDrag(java.util.Collection squares, char startState, char endState) {
        return mark(squares, endState);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    /** Exactly the solution's squares are filled (crosses and blanks both count as empty). */
    @Override
    public final boolean isSolved() {
        for (int i = 0; i < solution.length(); i++) {
            boolean filled = cells.charAt(i) == '#';
            if (filled != (solution.charAt(i) == '1')) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NonogramState)) {
            return false;
        }
        NonogramState state = (NonogramState) other;
        return width == state.width && height == state.height && moves == state.moves
                && solution.equals(state.solution) && cells.equals(state.cells);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, solution, cells, moves);
    }

    @Override
    public String toString() {
        return "NonogramState(width=" + width + ", height=" + height + ", cells=" + cells + ", moves=" + moves + ")";
    }
}
