package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class SteppedRange extends IndexRange {
    public SteppedRange(int first, int last, int step) {
        super(first, last, step);
    }
}
