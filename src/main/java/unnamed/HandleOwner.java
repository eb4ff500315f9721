package unnamed;

/**
 * Holds a handle while it is in use; ValueMapper kind 19 (a dispose effect) releases it.
 * GUESS (values2-w13): nothing builds it; only the handle is read (a Disposable: the file's Handle class is a
 * soup of other meanings with errors of its own).
 */
public final class HandleOwner {
    public Disposable handle;

    public HandleOwner(Disposable handle) {
        this.handle = handle;
    }
}
