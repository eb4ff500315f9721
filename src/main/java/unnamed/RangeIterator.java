package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class RangeIterator extends IntSpanIterator {
    public RangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
