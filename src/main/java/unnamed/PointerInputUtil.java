package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/**
 * The pointerInput modifier with a key array.
 */
public abstract class PointerInputUtil {
    /** Adds pointer input run by handler, restarted when key changes. */
    public static Modifier4 pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key, null, null, handler, 6));
    }

    /** Adds pointer input run by handler, restarted when any of keys changes. */
    public static Modifier4 pointerInput(Object modifier, Object[] keys, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(null, null, keys, handler, 3));
    }
}
