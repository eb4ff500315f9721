package unnamed;

/**
 * Base of the snapshot-style states that keep their value in StateRecords (see Snapshots: a state
 * keeps a chain of records, read with Snapshots.readable and written with Snapshots.overwritableRecord).
 */
public abstract class StateBase {
    public abstract StateRecord getStateRecord();

    public abstract void setStateRecord(StateRecord record);

    /** How two conflicting writes merge; null when they can not. */
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    public MutationPolicy getPolicy() {
        return MutationPolicy.DEFAULT;
    }
}
