package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class SteppedIntSpan extends NumberSpan {
    public SteppedIntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
