/*
 * Holds a long as snapshot-aware state: reads and writes go through the record chain in state,
 * resolved for the current snapshot by SnapshotUtils. The long accessors carry the logic, and the
 * boxed getValue and setValue forward to them. The value can also be written to a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableLongState extends StateBase implements Parcelable, ReadableState, AlphaSource, MutableStateFlow {
    public static final Parcelable.Creator<MutableLongState> CREATOR;
    public LongStateRecord state;

    @Override
    public final StateRecord getStateRecord() {
        return this.state;
    }

    @Override
    public final MutationPolicy getPolicy() {
        // NEVER_EQUAL policy, yet setLongValue still skips a write whose value matches the current
        // record.
        return MutationPolicy.NEVER_EQUAL;
    }

    @Override
    public final StateRecord mergeRecords(final StateRecord previous, final StateRecord current, final StateRecord applied) {
        final LongStateRecord currentRecord = (LongStateRecord) current;
        final LongStateRecord appliedRecord = (LongStateRecord) applied;
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setStateRecord(final StateRecord state) {
        this.state = (LongStateRecord) state;
    }

    public final long getLongValue() {
        return ((LongStateRecord) SnapshotUtils.readable(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return this.getLongValue();
    }

    @Override
    public final void setValue(final Object o) {
        // Any Number is accepted and narrowed with longValue, so 2.9 becomes 2.
        this.setLongValue(((Number) o).longValue());
    }

    public final void setLongValue(final long n) {
        // An equal value returns early without taking the lock or notifying observers.
        final LongStateRecord current = (LongStateRecord) SnapshotUtils.current(this.state);
        if (current.value != n) {
            final LongStateRecord state = this.state;
            Snapshot snapshot;
            // The record is written under the snapshot lock, and the write is announced only after
            // the lock is released.
            synchronized (SnapshotUtils.lock) {
                snapshot = SnapshotUtils.currentSnapshot();
                ((LongStateRecord) SnapshotUtils.overwritableRecord(state, this, snapshot, current)).value = n;
            }
            SnapshotUtils.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongStateRecord)SnapshotUtils.current(this.state)).value + ")@" + this.hashCode();
    }

    static {
        CREATOR = (Parcelable.Creator)new StateCreator((byte)5);
    }

    public MutableLongState(final long n) {
        final Snapshot snapshot = SnapshotUtils.currentSnapshot();
        final LongStateRecord state = new LongStateRecord(snapshot.getId(), n);
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // behind the first.
        if (!(snapshot instanceof GlobalSnapshot)) {
            state.next = new LongStateRecord(1L, n);
        }
        this.state = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Only the long value is written; the flags argument is not used.
        parcel.writeLong(this.getLongValue());
    }
}
