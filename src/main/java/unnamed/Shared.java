package unnamed;

/**
 * The state observation statics under another name; see Snapshots.
 */
public final class Shared extends Snapshots {
    /** The ids of the open snapshots (SnapshotIdSet), changed under Snapshots.lock. */
    public static SparseLongSet current = SparseLongSet.EMPTY;
    /** Read (and not used) by ReadOnlySnapshot.rejectWrite; nothing sets it. */
    public static OpcodeTransform codec;

    private Shared() {
    }

    /** A nested snapshot is taken from snapshot: it must not be disposed. */
    public static void registerSnapshot(Snapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /**
     * The read observer of a nested snapshot: told each read before the parent's observer (when
     * merge), or alone; either may be null.
     */
    public static ChangeListener createSnapshot(Object observer, Object parentObserver, boolean merge) {
        return new ChangeListener() {
            @Override
            public Object i(Object state) {
                if (observer != null) {
                    Composer.call(observer, state);
                }
                if (merge && parentObserver != null) {
                    Composer.call(parentObserver, state);
                }
                return null;
            }
        };
    }
}
