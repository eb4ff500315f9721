package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class StepRange extends SteppedRange {
    public StepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
