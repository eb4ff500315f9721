package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class IndexProgressionIterator extends ProgressionIterator {
    public IndexProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
