package unnamed;

/**
 * A snapshot handle. States keep one record each (see Snapshots), so a snapshot only carries its
 * id and the observers it was made with; applying or disposing it changes no state.
 */
public class Snapshot implements zt2 {
    public final long id;
    public final Object invalid;
    public Object readObserver;
    public Object writeObserver;
    public boolean disposed;
    private int retained;

    public Snapshot(long id, Object invalid) {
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

    public Object getReadObserver() {
        return this.readObserver;
    }

    public Object getWriteObserver() {
        return this.writeObserver;
    }

    public boolean isValid() {
        return !this.disposed;
    }

    public Object getChangeListener() {
        return null;
    }

    public Snapshot withListener(Object onChange) {
        return this;
    }

    public void commit() {
    }

    public void retain() {
        this.retained++;
    }

    public void release() {
        if (this.retained > 0) {
            this.retained--;
        }
    }

    public void dispose() {
        this.disposed = true;
    }

    /** Runs block (a no-argument function) in this snapshot. */
    public Object enter(Object block) {
        return Composer.call(block);
    }
}
