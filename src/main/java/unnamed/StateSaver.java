package unnamed;

/**
 * A saver for rememberSaveable: save(scope, value) gives what is kept, restore(saved) rebuilds the value. Both are
 * function objects called through Composer.call (save takes 2 arguments, restore 1).
 */
public final class StateSaver {
    public final Object save;
    public final Object restore;

    public StateSaver(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object scope, Object value) {
        return Composer.call(save, scope, value);
    }

    public Object restore(Object saved) {
        return Composer.call(restore, saved);
    }
}
