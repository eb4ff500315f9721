/*
 * Static helpers that extend a modifier chain. The filter variants wrap the input with
 * Modifier4.wrap and chain a node factory built from the callback, withAction uses
 * Modifier4.combine instead, and clip and clickable forward to ModifierOps unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierExtensions {
    /**
     * Atomic counter shared by all callers, starting at 0.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier4 withFilter(Object modifier, SuspendFunction1 callback) {
        return Modifier4.wrap(modifier).chain(new ConfigNodeFactory(callback));
    }

    public static final Modifier4 withFilterAndFlag(Object modifier, boolean flag, SuspendFunction1 callback) {

        return Modifier4.wrap(modifier).chain(new FlaggedNodeFactory(callback, flag));
    }

    public static final Modifier4 withAction(Object modifier, boolean flag, Object callback) {
        // callback must be a SuspendFunction1; any other object fails the cast with
        // ClassCastException.
        return Modifier4.combine(modifier, new FlaggedNodeFactory((SuspendFunction1) callback, flag));
    }

    public static final Modifier4 clip(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    public static final Modifier4 clickable(Object modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, enabled, label, role, onClick, defaults);
    }
}
