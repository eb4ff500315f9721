package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/**
 * The pointerInput modifier under the names the boards call it by; emptyEvent is the key
 * value of no key.
 */
public abstract class Pointer {
    public static final PointerEvent emptyEvent = new PointerEvent(0L);

    /** Adds pointer input run by handler, restarted when key1 or key2 changes. */
    public static Modifier4 b(Object modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key1, key2, null, handler, 4));
    }

    /** Adds pointer input run by handler, restarted when key1 or key2 changes. */
    public static Modifier4 pointerInput(Object modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key1, key2, null, handler, 4));
    }

    /** Adds pointer input run by handler, restarted when any of keys changes. */
    public static Modifier4 pointerInput(Object modifier, Object[] keys, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(null, null, keys, handler, 3));
    }

    /** Adds pointer input run by handler, restarted when key changes. */
    public static Modifier4 pointerInputWithKey(Object modifier, Object key, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key, null, null, handler, 6));
    }

    /** Adds pointer input run by handler, restarted when key1 or key2 changes. */
    public static Modifier4 pointerInputWithKeys(Object modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key1, key2, null, handler, 4));
    }

    /** Adds pointer input run by handler, restarted when key changes. */
    public static Modifier4 withHandler(Object modifier, Object key, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key, null, null, handler, 6));
    }
}
