package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class NumberIterator extends IntRangeIterator {
    public NumberIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
