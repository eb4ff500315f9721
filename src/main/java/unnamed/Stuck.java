package unnamed;

/** A search result: the node budget ran out before the search could decide. */
public final class Stuck implements SolveResult {
    public static final Stuck INSTANCE = new Stuck();

    private Stuck() {
    }

    @Override
    public String toString() {
        return "Stuck";
    }
}
