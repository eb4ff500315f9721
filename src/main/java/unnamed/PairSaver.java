package unnamed;

/**
 * A saver for rememberSaveable given as a pair of functions: save(scope, value) gives what is kept,
 * restore(saved) rebuilds the value (both called through Composer.call).
 */
public final class PairSaver {
    public final Object save;
    public final Object restore;

    public PairSaver(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object scope, Object value) {
        return Composer.call(this.save, scope, value);
    }

    public Object restore(Object saved) {
        return Composer.call(this.restore, saved);
    }
}
