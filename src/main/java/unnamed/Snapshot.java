package unnamed;

/**
 * A snapshot: its id and the ids whose state records it must not see (invalid), and the observers
 * it was made with. Snapshots picks each state's record for the current snapshot from these (see
 * Snapshots.readable); the global snapshot (GlobalSnapshot) and the snapshots taken from it
 * (ot1, ReadOnlySnapshot) extend it. The files name its steps under several names: retain/acquire
 * (a nested snapshot holds it), invalidate/deactivate (its last holder is gone), unlink/
 * removeFromSnapshots (under Snapshots.lock: its id leaves the open snapshots).
 */
public class Snapshot implements zt2 {
    public long id;
    public final SparseLongSet invalid;
    public Object readObserver;
    public Object writeObserver;
    public boolean disposed;
    private int retained;

    public Snapshot(long id, SparseLongSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    @Override
    public long g() {
        return this.id;
    }

    public long getId() {
        return this.id;
    }

    /** Told of each state read in this snapshot (the change listener of the nested snapshots). */
    public Object getReadObserver() {
        return this.readObserver != null ? this.readObserver : getChangeListener();
    }

    public Object getWriteObserver() {
        return this.writeObserver;
    }

    public boolean isValid() {
        return !this.disposed;
    }

    public ChangeListener getChangeListener() {
        return null;
    }

    public Snapshot withListener(ChangeListener onChange) {
        return this;
    }

    public void commit() {
    }

    public void retain() {
        acquire();
    }

    public void acquire() {
        this.retained++;
    }

    public void release() {
        if (this.retained > 0) {
            this.retained--;
        }
    }

    /** Its last holder is gone: its id leaves the open snapshots. */
    public void invalidate() {
        synchronized (Snapshots.lock) {
            unlink();
        }
    }

    public void deactivate() {
        invalidate();
    }

    /** Under Snapshots.lock: the id leaves the open snapshots, so the global snapshot sees its records. */
    public void unlink() {
        Shared.current = Shared.current.remove(this.id);
    }

    public void removeFromSnapshots() {
        unlink();
    }

    /** A state is about to be written in this snapshot; a snapshot that takes no writes throws. */
    public void rejectWrite(Object state) {
    }

    /** A read-only snapshot that sees what this one sees. */
    public Snapshot createNestedSnapshot(SuspendFunction1 readObserver) {
        return new ReadOnlySnapshot(this.id, this.invalid, readObserver);
    }

    public void dispose() {
        this.disposed = true;
    }

    /** Runs block (a no-argument function) in this snapshot: the states it reads and writes are this snapshot's. */
    public Object enter(Object block) {
        Snapshot previous = Snapshots.CURRENT.get();
        Snapshots.CURRENT.set(this);
        try {
            return Composer.call(block);
        } finally {
            Snapshots.CURRENT.set(previous);
        }
    }
}
