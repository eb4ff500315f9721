package unnamed;

/**
 * A kings-board change shown before it is committed: the square, the board it starts from (also
 * board, source) and the board it leads to (also target, shown: KingsPuzzle's board reads it under those).
 */
public final class PendingMove {
    public final int index;
    public final KingsState from;
    public final KingsState board;
    public final KingsState to;
    public final KingsState target;
    public final KingsState source;
    public final KingsState shown;

    public PendingMove(int index, KingsState from, KingsState to) {
        this.index = index;
        this.from = from;
        this.board = from;
        this.to = to;
        this.target = to;
        this.source = from;
        this.shown = to;
    }

    @Override
    public String toString() {
        return "PendingMove(index=" + index + ", from=" + from + ", to=" + to + ")";
    }
}
