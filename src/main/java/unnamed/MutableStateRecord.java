/*
 * Snapshot record holding a StateRecord together with generation and counter numbers. assign
 * copies all three from another record while holding ComposeUtils2.lockObject, and create starts a
 * new record for a given snapshot id.
 */
package unnamed;

public final class MutableStateRecord extends SnapshotRecord {
    public StateRecord value;
    public int generation;
    public int counter;

    public MutableStateRecord(long snapshotId, StateRecord value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(SnapshotRecord record) {
        synchronized (ComposeUtils2.lockObject) {
            this.value = ((MutableStateRecord) record).value;
            this.counter = ((MutableStateRecord) record).counter;
            this.generation = ((MutableStateRecord) record).generation;
        }
    }

    @Override
    public final SnapshotRecord create(long j) {
        // Only value carries over; generation and counter start at 0.
        return new MutableStateRecord(j, this.value);
    }
}
