package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class IntIntervalIterator extends NumberIterator {
    public IntIntervalIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
