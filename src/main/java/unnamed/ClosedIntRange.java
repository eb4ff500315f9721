package unnamed;

/** The range the range builders return; it can stand for each name the callers give a range. */
public final class ClosedIntRange extends IntIndices {
    public static final ClosedIntRange EMPTY = new ClosedIntRange(1, 0, 1);

    public ClosedIntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
