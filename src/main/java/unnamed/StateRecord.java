package unnamed;

/**
 * One value record of a snapshot-style state, chained through next.
 */
public abstract class StateRecord implements Cloneable {
    public long snapshotId;
    public StateRecord next;

    protected StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    protected StateRecord() {
        this(1L);
    }

    /** A record of the same kind and value, written by the snapshot with the given id (Snapshots.writable). */
    public StateRecord copy(long snapshotId) {
        try {
            StateRecord record = (StateRecord) clone();
            record.snapshotId = snapshotId;
            record.next = null;
            return record;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
