/*
 * Snapshot that only reads. It exposes its read observer, has no write observer, rejects writes
 * with IllegalStateException and commits nothing. A reference count starting at 1 keeps it active:
 * acquire and release adjust the count, and the snapshot deactivates when it reaches zero.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final SuspendFunction1 readObserver;
    public int refCount;

    public ReadOnlySnapshot(long id, SparseLongSet invalid, SuspendFunction1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // Only the first dispose runs. It drops the creator's reference and unregisters the
        // snapshot under the shared lock.
        if (!this.disposed) {
            release();
            this.disposed = true;
            synchronized (Shared.lock) {
                removeFromSnapshots();
            }
        }
    }

    @Override
    public final SuspendFunction1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final SuspendFunction1 getWriteObserver() {
        return null;
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void release() {
        this.refCount--;
        if (this.refCount == 0) {
            deactivate();
        }
    }

    @Override
    public final void commit() {
    }

    @Override
    public final void rejectWrite(Object state) {
        OpcodeTransform opcodeTransform = Shared.codec;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot createNestedSnapshot(SuspendFunction1 readObserver) {
        // Nested snapshots share this id and invalid set, and wrap what Shared.createSnapshot
        // builds from both the new and this snapshot's read observers.
        Shared.registerSnapshot(this);
        return new SynchronizedSnapshot(this.id, this.invalid, Shared.createSnapshot(readObserver, this.readObserver, true), this);
    }
}
