package unnamed;

/** Another name the callers give an int progression; see IntSteps. */
public abstract class NumberProgression extends IntStepRange {
    protected NumberProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
