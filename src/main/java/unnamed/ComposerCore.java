package unnamed;

/**
 * The composer under RunnableTask kind 9's names: state (its reader and pass flag), callback (the block a nested
 * composition runs), groupIndexes (node counts overridden per group) and providers (the locals updated per group),
 * which kind 9 saves, clears and restores around compose. A guess from that one caller.
 */
public final class ComposerCore {
    public final ComposerState state = new ComposerState();
    public Callback callback;
    public int[] groupIndexes;
    public IntKeyedMap providers;

    /** Runs the current callback over the reader being composed from (key and parent are unused when null). */
    public void compose(Object key, Object parent) {
        Callback block = this.callback;
        if (block != null) {
            block.i(state.cursor);
        }
    }
}
