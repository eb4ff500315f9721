package unnamed;

/**
 * The state observation statics under another name; see Snapshots.
 */
public final class Shared extends Snapshots {
    /** The ids of the open snapshots (SnapshotIdSet), changed under Snapshots.lock. */
    public static SparseLongSet current = SparseLongSet.EMPTY;

    private Shared() {
    }
}
