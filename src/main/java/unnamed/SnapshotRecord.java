package unnamed;

/**
 * One record of a state object in the MVCC snapshot family (SnapshotLongState, the state list's
 * MutableStateRecord): the id of the snapshot that wrote it, the next older record in the chain,
 * and how to copy a record's value (assign) or make a fresh record for another snapshot (create).
 */
public abstract class SnapshotRecord {
    public long snapshotId;
    public SnapshotRecord next;

    protected SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of record (a record of the same state object) into this one. */
    public abstract void assign(SnapshotRecord record);

    /** A new record of the same kind and value, written by the snapshot with the given id. */
    public abstract SnapshotRecord create(long snapshotId);
}
