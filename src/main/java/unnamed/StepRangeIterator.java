package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class StepRangeIterator extends RangeCursor {
    public StepRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
