package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class ProgressionIterator extends IntIntervalIterator {
    public ProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
