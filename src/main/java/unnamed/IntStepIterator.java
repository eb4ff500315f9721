package unnamed;

/** Another name the callers give the progression iterator; see IntIterator. */
public class IntStepIterator extends IntIterator {
    public IntStepIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
