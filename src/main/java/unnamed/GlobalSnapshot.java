/*
 * A snapshot subclass of ot1 whose operations are routed through SnapshotManager: c() runs o(),
 * m() calls SnapshotManager.c(), and u and C wrap a factory holding the given observers in a
 * GestureMapper, hand it to SnapshotManager.b and cast the result. Applying it directly through
 * w() always throws, naming Snapshot.advanceGlobalSnapshot instead.
 */
package unnamed;

public final class GlobalSnapshot extends ot1 {
    public GlobalSnapshot(long j, SparseLongSet sparseLongSet, SuspendFunction1 observer, SuspendFunction1 otherObserver) {
        super(j, sparseLongSet, observer, otherObserver);
    }

    @Override
    public final void c() {
        // The o() call runs while holding SnapshotManager.c, so it cannot interleave with other
        // code synchronizing on that object.
        synchronized (SnapshotManager.c) {
            o();
        }
    }

    @Override
    public final void m() {
        SnapshotManager.c();
    }

    @Override
    public final zt2 u(SuspendFunction1 observer) {
        f8 factory = new f8(observer, (byte) 2);
        return (ReadOnlySnapshot) SnapshotManager.b(new GestureMapper(factory, (byte) 4));
    }

    @Override
    public final ot1 C(SuspendFunction1 observer, SuspendFunction1 otherObserver) {
        q2 factory = new q2(observer, otherObserver, (byte) 6);
        return (ot1) SnapshotManager.b(new GestureMapper(factory, (byte) 4));
    }

    @Override
    public final CoroutineHelper w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void k() {
        ss.b0();
        throw null;
    }

    @Override
    public final void l() {
        ss.b0();
        throw null;
    }
}
