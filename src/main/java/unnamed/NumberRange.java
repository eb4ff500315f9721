package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class NumberRange extends IntSpan {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
