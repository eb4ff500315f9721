package unnamed;

/**
 * How a tutorial move compares with the step's goal: off the path, on the way, or the goal itself.
 * The order is the one the tutorial screen switches on (ordinal 0 rejects the board, 1 keeps it,
 * 2 completes the step).
 */
public enum Progress {
    REJECT,
    PROGRESS,
    DONE
}
