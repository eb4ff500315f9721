package unnamed;

/** The Who's Who solver's result as SudokuFunction's circle marking reads it (GridLookup is the one). */
public interface SolvedGrid {
    /** 1 (belong together), -1 (ruled out) or 0 (open) for the pair of pills (a, b). */
    int valueAt(int a, int b);
}
