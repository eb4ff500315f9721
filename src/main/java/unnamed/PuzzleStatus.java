package unnamed;

/**
 * How a puzzle on the board ended: solved, solved with help (the run counts towards the next one
 * solved alone), not solved (the answer is shown), or put aside. While it is played there is none.
 */
public enum PuzzleStatus {
    SOLVED,
    SOLVED_WITH_HELP,
    FAILED,
    ASIDE
}
