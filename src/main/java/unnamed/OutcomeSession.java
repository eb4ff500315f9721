package unnamed;

/**
 * One background run of owner's action on key (BackgroundTask kind 3): the outcome is kept here once the run ends,
 * null until then. Nothing builds one in the files (a guess from BackgroundTask's reads).
 */
public final class OutcomeSession {
    public final Function1 owner;
    public final Object key;
    public Object outcome;

    public OutcomeSession(Function1 owner, Object key) {
        this.owner = owner;
        this.key = key;
    }
}
