package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class IndexingIterable extends Progression {
    public IndexingIterable(int first, int last, int step) {
        super(first, last, step);
    }
}
