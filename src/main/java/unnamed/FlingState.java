package unnamed;

/** The scroll logic a fling dispatches its deltas to. */
public final class FlingState {
    public final Repository repository;

    public FlingState(Repository repository) {
        this.repository = repository;
    }
}
