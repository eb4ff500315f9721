package unnamed;

/**
 * What a resolver gives: a vectorized animation spec (KeyframeSpec), or a game hint's resolved
 * move (ChessHints.resolve).
 */
public interface Resolution {
}
