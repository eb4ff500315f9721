package unnamed;

/**
 * What a button on the solve screen does: the next of today's picks, a daily at another
 * difficulty, a random board, the next board of a level, or back home.
 */
public enum NextActionType {
    TODAY,
    DAILY,
    RANDOM,
    LEVEL,
    DONE
}
