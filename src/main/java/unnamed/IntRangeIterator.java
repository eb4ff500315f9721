package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class IntRangeIterator extends IndexRangeIterator {
    public IntRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
