package unnamed;

/** The pending changes of a scope holder, empty at first (no member is read in the sources). */
public final class ChangeSet {
    public ChangeSet() {
    }
}
