package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/**
 * The pointerInput modifier: one key, two keys or a key array.
 */
public abstract class PointerInputs {
    /** Adds pointer input run by handler, restarted when key changes. */
    public static Modifier4 pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key, null, null, handler, 6));
    }

    /** Adds pointer input run by handler, restarted when key1 or key2 changes. */
    public static Modifier4 pointerInput(Object modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key1, key2, null, handler, 4));
    }

    /** Adds pointer input run by handler, restarted when any of keys changes. */
    public static Modifier4 pointerInput(Object modifier, Object[] keys, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(null, null, keys, handler, 3));
    }
}
