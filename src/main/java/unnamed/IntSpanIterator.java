package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class IntSpanIterator extends IntStepIterator {
    public IntSpanIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
