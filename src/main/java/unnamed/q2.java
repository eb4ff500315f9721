package unnamed;

/**
 * The factory of a nested mutable snapshot (GlobalSnapshot.C, kind 6): given the ids of the open
 * snapshots, a new ot1 with a new id and the two observers.
 */
public final class q2 implements qn0 {
    public final SuspendFunction1 readObserver;
    public final SuspendFunction1 writeObserver;
    public final byte kind;

    public q2(SuspendFunction1 readObserver, SuspendFunction1 writeObserver, byte kind) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.kind = kind;
    }

    @Override
    public final Object i(Object invalid) {
        return new ot1(SnapshotManager.nextId(), (SparseLongSet) invalid, this.readObserver, this.writeObserver);
    }
}
