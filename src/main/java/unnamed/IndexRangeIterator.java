package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class IndexRangeIterator extends RangeIterator {
    public IndexRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
