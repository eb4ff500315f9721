package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class NumberSpan extends IntRange2 {
    public NumberSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
