package unnamed;

/**
 * The factory of a nested read-only snapshot (GlobalSnapshot.u, kind 2): given the ids of the open
 * snapshots, a new ReadOnlySnapshot with a new id and the read observer.
 */
public final class f8 implements qn0 {
    public final SuspendFunction1 readObserver;
    public final byte kind;

    public f8(SuspendFunction1 readObserver, byte kind) {
        this.readObserver = readObserver;
        this.kind = kind;
    }

    @Override
    public final Object i(Object invalid) {
        return new ReadOnlySnapshot(SnapshotManager.nextId(), (SparseLongSet) invalid, this.readObserver);
    }
}
