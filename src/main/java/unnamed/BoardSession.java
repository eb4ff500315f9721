package unnamed;

/**
 * A practice session on one board: the board it started from (also board, state, value) and the
 * hint it practises (root, also explanation, and label for its text).
 */
public final class BoardSession {
    public final ItemState start;
    public final ItemState board;
    public final ItemState state;
    public final ItemState value;
    public final SchemaInfo root;
    public final SchemaInfo explanation;
    public final Labeled label;

    public BoardSession(ItemState start, SchemaInfo root) {
        start.getClass();
        root.getClass();
        this.start = start;
        this.board = start;
        this.state = start;
        this.value = start;
        this.root = root;
        this.explanation = root;
        this.label = root;
    }

    @Override
    public String toString() {
        return "BoardSession(start=" + start + ", root=" + root + ")";
    }
}
