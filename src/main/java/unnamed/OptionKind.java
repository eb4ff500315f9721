package unnamed;

/**
 * What a "next" option after a solve offers: done (home, or a puzzle already done today), one to play today, the
 * archive, a daily at another difficulty, a random board, or a board of a level.
 */
public enum OptionKind {
    DONE,
    PLAY,
    ARCHIVE,
    DAILY,
    RANDOM,
    LEVEL
}
