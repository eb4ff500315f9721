package unnamed;

/** Another name the callers give an int progression; see IntSteps. */
public abstract class IntInterval extends IntSteps {
    protected IntInterval(int first, int last, int step) {
        super(first, last, step);
    }
}
