package unnamed;

/**
 * A two-slot value the decompiled files use under one name: a saver (save, restore functions;
 * kind 26), a layout's slot offsets (data) and a wrapped event (value). (The sudoku candidate table the
 * first-commit SudokuPuzzle also names Flags is the first commit's BoundsHolder kind 0.)
 */
public final class Flags {
    public final Object value;
    public final Object data;
    public final Object save;
    public final Object restore;
    public final byte kind;

    public Flags(Object first, Object second, byte kind) {
        this.value = first;
        this.data = second;
        this.save = first;
        this.restore = second;
        this.kind = kind;
    }

    public Flags(Object first, Object second) {
        this(first, second, (byte) 0);
    }

    public Flags(Object value) {
        this(value, null, (byte) 0);
    }

    public Object save(Object scope, Object value) {
        return Composer.call(save, scope, value);
    }

    public Object restore(Object saved) {
        return Composer.call(restore, saved);
    }

    /**
     * The saved-state restore a view model's tag asks for once its lifecycle allows
     * (MiscUtils.registerVmSavedState): the restore function run with nothing saved. GUESS.
     */
    public Object restore() {
        return restore((Object) null);
    }

    /**
     * The view model's saved-state registry (LifecycleAttachment.attach): registers the handle's
     * provider under key through the save function (key as scope, the provider as value).
     */
    public Object registerSaver(String key, BundleSaver saver) {
        return save(key, saver);
    }

    /** Runs the pending action held in value (a function or Runnable). */
    public void proceed() {
        if (value instanceof Runnable) {
            ((Runnable) value).run();
        } else if (value != null) {
            Composer.call(value);
        }
    }
}
