package unnamed;

/** Another name the callers give an int progression; see IntSteps. */
public abstract class IndexProgression extends IntInterval {
    protected IndexProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
