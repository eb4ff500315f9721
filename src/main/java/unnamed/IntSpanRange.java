package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class IntSpanRange extends SteppedIntSpan {
    public IntSpanRange(int first, int last, int step) {
        super(first, last, step);
    }
}
