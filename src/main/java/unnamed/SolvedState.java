package unnamed;

/** The cover search ran to the end without finding a cover. */
public final class SolvedState implements SolveResult {
    public static final SolvedState INSTANCE = new SolvedState();

    private SolvedState() {
    }

    @Override
    public String toString() {
        return "SolvedState";
    }
}
