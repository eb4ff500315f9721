package unnamed;

/**
 * The record of a state list: its current contents, a counter of every change and one of the
 * changes that altered its structure.
 */
public final class StateListRecord extends StateRecord {
    public PersistentList list;
    public int modification;
    public int structuralChange;

    public StateListRecord(long snapshotId, PersistentList list) {
        super(snapshotId);
        this.list = list;
    }
}
