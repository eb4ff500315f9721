package unnamed;

/** Another name the callers give an int range (a string's indices); see IntSteps. */
public class IntIndices extends vb0 {
    public IntIndices(int first, int last, int step) {
        super(first, last, step);
    }
}
