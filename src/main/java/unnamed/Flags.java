package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-slot value the decompiled files use under one name: a saver (save, restore functions;
 * kind 26), the sudoku candidate table (solved digits, candidate masks with bit d for digit d), a
 * layout's slot offsets (data) and a wrapped event (value).
 */
public final class Flags {
    public final Object value;
    public final Object data;
    public final Object save;
    public final Object restore;
    public final Object solved;
    public final Object masks;
    public final byte kind;

    public Flags(Object first, Object second, byte kind) {
        this.value = first;
        this.data = second;
        this.save = first;
        this.restore = second;
        this.solved = first;
        this.masks = second;
        this.kind = kind;
    }

    /** The sudoku candidate table: solved digits by cell (0 = empty) and each cell's candidate mask. */
    public Flags(Object solved, Object masks) {
        this(solved, masks, (byte) 0);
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

    /** Whether some cell of unit already holds digit (the first commit's BoundsHolder.containsValue). */
    public boolean isPlaced(RegionDescriptor unit, int digit) {
        return new BoundsHolder((List) solved, (int[]) masks).containsValue(unit, digit);
    }

    /**
     * The empty cells of unit whose candidate mask still allows digit, in the unit's order (the first commit's
     * BoundsHolder.filterByValue).
     */
    public ArrayList candidateCells(RegionDescriptor unit, int digit) {
        return new BoundsHolder((List) solved, (int[]) masks).filterByValue(unit, digit);
    }
}
