package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A mutable snapshot (obfuscated name; GlobalSnapshot is the global one, q2 makes the nested ones
 * taken from it). A nested one writes records of its own (Snapshots.writable notes each state it
 * writes in modified, with the state's first record); w() applies them so the global snapshot sees
 * them, and c() disposes it, abandoning what was never applied.
 */
public class ot1 extends Snapshot {
    /** The states written in this snapshot, each with the first record of its chain. */
    public final Map<Object, StateRecord> modified = new IdentityHashMap<>();
    public boolean applied;

    public ot1(long id, SparseLongSet invalid, SuspendFunction1 readObserver, SuspendFunction1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** Disposes this snapshot: unless applied, its records are abandoned (id 0: no snapshot sees them). */
    public void c() {
        synchronized (SnapshotManager.c) {
            if (!this.disposed) {
                this.disposed = true;
                if (!this.applied) {
                    for (StateRecord first : this.modified.values()) {
                        for (StateRecord record = first; record != null; record = record.next) {
                            if (record.snapshotId == this.id) {
                                record.snapshotId = 0L;
                            }
                        }
                    }
                }
                o();
            }
        }
    }

    @Override
    public void dispose() {
        c();
    }

    /** Under SnapshotManager.c: the id leaves the open snapshots. */
    public void o() {
        unlink();
    }

    /** Objects made in a nested snapshot need no notice; the global snapshot advances (GlobalSnapshot). */
    public void m() {
    }

    /** A read-only snapshot that sees what this one sees. */
    public zt2 u(SuspendFunction1 observer) {
        return createNestedSnapshot(observer);
    }

    /** A mutable snapshot nested in a nested one: no file takes one. */
    public ot1 C(SuspendFunction1 observer, SuspendFunction1 otherObserver) {
        throw ss.b0();
    }

    /**
     * Applies this snapshot: Boolean.TRUE when the global snapshot now sees its writes, FALSE when a
     * state the global snapshot wrote meanwhile could not be merged (mergeRecords gave null); then
     * nothing is applied and the snapshot should be disposed. The global snapshot takes a new id,
     * merged records are stamped with it, and the written states are told as global writes.
     */
    public Object w() {
        ArrayList<Object> states;
        synchronized (SnapshotManager.c) {
            SparseLongSet own = this.invalid.add(this.id);
            Map<StateRecord, StateRecord> merges = new IdentityHashMap<>();
            for (Map.Entry<Object, StateRecord> entry : this.modified.entrySet()) {
                StateRecord first = entry.getValue();
                StateRecord current = Snapshots.pick(first, Snapshots.global);
                StateRecord previous = Snapshots.pick(first, this.id, own);
                if (current != previous) {
                    Object state = entry.getKey();
                    StateRecord merged = state instanceof StateBase ? ((StateBase) state).mergeRecords(previous, current, Snapshots.pick(first, this)) : null;
                    if (merged == null) {
                        return Boolean.FALSE;
                    }
                    if (merged != current) {
                        merges.put(first, merged);
                    }
                }
            }
            long globalId = SnapshotManager.nextId();
            Snapshots.global.id = globalId;
            for (Map.Entry<StateRecord, StateRecord> merge : merges.entrySet()) {
                StateRecord record = merge.getValue().copy(globalId);
                record.next = merge.getKey().next;
                merge.getKey().next = record;
            }
            unlink();
            this.applied = true;
            states = new ArrayList<>(this.modified.keySet());
        }
        for (Object state : states) {
            Snapshots.stateWritten(state);
        }
        return Boolean.TRUE;
    }

    /** A snapshot nested in this one was taken. */
    public void k() {
    }

    /** A snapshot nested in this one was disposed. */
    public void l() {
    }
}
