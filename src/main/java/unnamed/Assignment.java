package unnamed;

/**
 * A saver: a save function (scope, value) -> saveable and a restore function saved -> value.
 * SwitchLambda2 (kind 24) reads the save half as e.
 */
public final class Assignment {
    public final Object e;
    public final Object restore;
    /** The two halves under the killer sudoku generator's names (CageSudoku: the cages, then the given squares). */
    public final Object groups;
    public final Object filled;

    public Assignment(Object save, Object restore) {
        this.e = save;
        this.restore = restore;
        this.groups = save;
        this.filled = restore;
    }

    public Object save(Object scope, Object value) {
        return Composer.call(e, scope, value);
    }

    public Object restore(Object saved) {
        return Composer.call(restore, saved);
    }
}
