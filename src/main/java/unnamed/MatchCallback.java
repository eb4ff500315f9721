package unnamed;

/**
 * Receives the emoji sequences AppInitializer.findMatches finds: onMatch gets the text, the sequence's start and
 * end and its metadata entry, and says whether to go on; result() is what findMatches returns.
 */
public interface MatchCallback {
    boolean onMatch(CharSequence text, int start, int end, CodepointTable metadata);

    Object result();
}
