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
    public static rp1 b(Modifier4 modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key1, key2, null, handler, 4));
    }

    /** Adds pointer input run by handler, restarted when key1 or key2 changes. */
    public static rp1 pointerInput(Modifier4 modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key1, key2, null, handler, 4));
    }

    /** Adds pointer input run by handler, restarted when any of keys changes. */
    public static rp1 pointerInput(Modifier4 modifier, Object[] keys, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(null, null, keys, handler, 3));
    }

    /** Adds pointer input run by handler, restarted when key changes. */
    public static rp1 pointerInputWithKey(Modifier4 modifier, Object key, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key, null, null, handler, 6));
    }

    /** Adds pointer input run by handler, restarted when key1 or key2 changes. */
    public static rp1 pointerInputWithKeys(Modifier4 modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key1, key2, null, handler, 4));
    }

    /** Adds pointer input run by handler, restarted when key changes. */
    public static rp1 withHandler(Modifier4 modifier, Object key, PointerInputEventHandler handler) {
        return Modifier4.combine(modifier, new SuspendPointerInputElement(key, null, null, handler, 6));
    }
}
