/*
 * A nested snapshot bound to a parent, which it retains on construction. It always reports itself
 * valid. dispose runs once: it invalidates itself when its id differs from the parent's, commits
 * the parent, and unlinks under SnapshotLock.LOCK.
 */
package unnamed;

public final class SynchronizedSnapshot extends Snapshot {
    public final ChangeListener listener;
    public final Snapshot parent;

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final ChangeListener getChangeListener() {
        return this.listener;
    }

    @Override
    public final Snapshot withListener(ChangeListener onChange) {
        // The new snapshot keeps this one's id, invalid set and parent, and chains onChange with
        // this listener; its constructor retains the parent once more.
        return new SynchronizedSnapshot(this.id, this.invalid, SnapshotLock.nest(onChange, this.listener, true), this.parent);
    }

    @Override
    public final void dispose() {
        Snapshot snapshot = this.parent;
        if (!this.disposed) {
            if (this.id != snapshot.getId()) {
                invalidate();
            }
            snapshot.commit();
            this.disposed = true;
            synchronized (SnapshotLock.LOCK) {
                unlink();
            }
        }
    }

    public SynchronizedSnapshot(long id, SparseLongSet invalid, ChangeListener changeListener, Snapshot parent) {
        super(id, invalid);
        this.listener = changeListener;
        this.parent = parent;
        parent.retain();
    }
}
