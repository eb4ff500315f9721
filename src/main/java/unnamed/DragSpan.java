package unnamed;

/** A drag over board cells: the cell it started on and the cell it is on now. */
public final class DragSpan {
    public final int start;
    public final int end;

    public DragSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
