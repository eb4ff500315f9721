package unnamed;

/** Another name the callers give an int progression; see IntSteps. */
public abstract class IntStepRange extends IndexProgression {
    protected IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
