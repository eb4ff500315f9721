package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class Progression extends IntegerRange {
    public Progression(int first, int last, int step) {
        super(first, last, step);
    }
}
