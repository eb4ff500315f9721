package unnamed;

/** What the loop clue pruning needs to rate a candidate board: its size (cells per side). Pearls rate their own way (ClueCheck). */
public class SolverOptions {
    public final int size;

    public SolverOptions(int size) {
        this.size = size;
    }

    /** The branching the clues need to solve (LineSolver.difficultyOf), or null when they don't settle one loop. */
    public Integer rate(String clues) {
        return LineSolver.difficultyOf(new WordPuzzle(clues, size));
    }
}
