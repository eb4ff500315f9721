package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class IntIterable extends IndexingIterable {
    public IntIterable(int first, int last, int step) {
        super(first, last, step);
    }
}
