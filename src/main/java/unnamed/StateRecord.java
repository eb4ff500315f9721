package unnamed;

/**
 * One value record of a snapshot-style state, chained through next.
 */
public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;

    protected StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    protected StateRecord() {
        this(1L);
    }
}
