package unnamed;

/**
 * How a tutorial step judges the player's latest board: WRONG (not what the step asks: the old
 * board stays and the hint shows), PROGRESS (on the way: the board is kept) or DONE (the step is
 * complete).
 */
public enum AttemptResult {
    WRONG,
    PROGRESS,
    DONE
}
