/*
 * Reads go through Snapshots.readable on the single record, while writes swap that record's
 * immutable list under the snapshot lock and then notify the current snapshot.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list state (mutableStateListOf): reading it records the read, and each change (add, set,
 * remove, clear) stores a new immutable copy and invalidates the readers.
 */
public final class StateList extends AbstractList<Object> implements RandomAccess {
    public final StateListRecord firstRecord = new StateListRecord(1L, PersistentList.EMPTY);

    private PersistentList read() {
        return ((StateListRecord) Snapshots.readable(this.firstRecord, this)).list;
    }

    /**
     * Every write bumps modification, but only add, remove and clear also bump structuralChange.
     */
    private void write(PersistentList list, boolean structural) {
        synchronized (Snapshots.lock) {
            this.firstRecord.list = list;
            this.firstRecord.modification++;
            if (structural) {
                this.firstRecord.structuralChange++;
            }
        }
        // The notification runs after the lock is released.
        Snapshots.notifyWrite(Snapshots.currentSnapshot(), this);
    }

    @Override
    public Object get(int index) {
        return read().get(index);
    }

    @Override
    public int size() {
        return read().size();
    }

    @Override
    public void add(int index, Object element) {
        write(this.firstRecord.list.adding(index, element), true);
        // modCount rises only on structural changes, as AbstractList iterators expect; set leaves
        // it alone.
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        PersistentList list = this.firstRecord.list;
        Object old = list.get(index);
        // Identity check: setting the same object returns it without a write, so readers stay
        // valid.
        if (old != element) {
            write(list.setting(index, element), false);
        }
        return old;
    }

    @Override
    public Object remove(int index) {
        PersistentList list = this.firstRecord.list;
        Object old = list.get(index);
        write(list.removingAt(index), true);
        this.modCount++;
        return old;
    }

    @Override
    public void clear() {
        // Clearing an empty list writes and notifies nothing.
        if (!this.firstRecord.list.isEmpty()) {
            write(PersistentList.EMPTY, true);
            this.modCount++;
        }
    }
}
