package unnamed;

/**
 * The snapshot statics under another name (SynchronizedSnapshot's): LOCK is Snapshots.lock, nest
 * Shared.createSnapshot.
 */
public final class SnapshotLock extends Snapshots {
    public static final Object LOCK = lock;

    private SnapshotLock() {
    }

    public static ChangeListener nest(Object observer, Object parentObserver, boolean merge) {
        return Shared.createSnapshot(observer, parentObserver, merge);
    }
}
