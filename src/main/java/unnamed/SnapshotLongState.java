/*
 * Snapshot-aware mutable long state. Values live in a chain of LongRecord entries starting at
 * head, and reads go through Shared to pick the visible record. Writes take Shared.lock to obtain
 * a writable record and then notify observers. It can also be written to a Parcel as its plain
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotLongState extends StateObjectBase implements Parcelable, StateReadable, LazyValue2, MutableValue {
	public static final Parcelable.Creator<SnapshotLongState> CREATOR = new LongStateCreator((byte) 6);

	public LongRecord head;

	public SnapshotLongState(long value) {
		StateObserver snapshot = Shared.currentSnapshot();
		LongRecord record = new LongRecord(snapshot.id(), value);
		// Outside the root snapshot a second record, tagged id 1 and holding the same value, is
		// chained after the first.
		if (!(snapshot instanceof RootSnapshot)) {
			record.next = new LongRecord(1L, value);
		}
		this.head = record;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final Measurer getPolicy() {
		return Token.STRUCTURAL_POLICY;
	}

	@Override
	public final SnapshotRecord getFirstStateRecord() {
		return this.head;
	}

	/**
	 * Merges only when current and applied hold the same value, returning current; any differing
	 * pair gives null.
	 */
	@Override
	public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
		LongRecord currentRecord = (LongRecord) current;
		LongRecord appliedRecord = (LongRecord) applied;
		if (currentRecord.value != appliedRecord.value) {
			return null;
		}
		return current;
	}

	public final long readLongValue() {
		return ((LongRecord) Shared.readRecord(this.head, this)).value;
	}

	public final void setLongValue(long value) {
		LongRecord timelines = (LongRecord) Shared.readable(this.head);
		// An equal value skips the write, so no writable record is made and no notification is
		// sent.
		if (timelines.value != value) {
			LongRecord head = this.head;
			StateObserver snapshot;
			synchronized (Shared.lock) {
				snapshot = Shared.currentSnapshot();
				LongRecord longRecord = (LongRecord) Shared.writableRecord(head, this, snapshot, timelines);
				longRecord.value = value;
			}

			// Notification runs after the lock has been released.
			Shared.notifyWritten(snapshot, this);
		}
	}

	@Override
	public final void prependStateRecord(SnapshotRecord state) {
		this.head = (LongRecord) state;
	}

	@Override
	public final Object getValue() {
		return this.readLongValue();
	}

	@Override
	public final void setValue(Object obj) {
		this.setLongValue(((Number) obj).longValue());
	}

	@Override
	public final String toString() {
		LongRecord record = (LongRecord) Shared.readable(this.head);
		int value = this.hashCode();
		return "MutableLongState(value=" + record.value + ")@" + value;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(this.readLongValue());
	}
}
