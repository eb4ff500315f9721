package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class IntegerRange extends ClosedStepRange {
    public IntegerRange(int first, int last, int step) {
        super(first, last, step);
    }
}
