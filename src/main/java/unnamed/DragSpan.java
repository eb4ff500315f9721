package unnamed;

/**
 * A drag over board cells: the cell it started on and the cell it is on now, the mark the first cell held at the
 * press (startState) and the mark the drag writes (endState).
 */
public final class DragSpan {
    public final int start;
    public final int end;
    public final char startState;
    public final char endState;

    public DragSpan(int start, int end, char startState, char endState) {
        this.start = start;
        this.end = end;
        this.startState = startState;
        this.endState = endState;
    }
}
