package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class IndexingIterator extends StepRangeIterator {
    public IndexingIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
