package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class ClosedStepRange extends StepRange {
    public ClosedStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
