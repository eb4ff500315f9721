package unnamed;

/** The iterator every int progression hands out; it answers to each of its callers' names. */
public final class IntProgressionIterator extends wb0 {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
