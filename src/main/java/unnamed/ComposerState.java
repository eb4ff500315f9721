package unnamed;

/**
 * The composer's reading state as RunnableTask kind 9 uses it: cursor is the slot reader being composed from,
 * isActive whether a composition pass is running. A guess from that one caller.
 */
public final class ComposerState {
    public StatefulCursor cursor;
    public boolean isActive;
}
