/*
 * Attaches pointer input handlers to a Modifier by chaining a SuspendPointerInputElement. One
 * overload takes two single keys and the other takes a key array; each leaves the unused key slots
 * null.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifierKt {

    /**
     * Shared resolver built from an empty list and no second argument.
     */
    public static final TouchTargetResolver DEFAULT_POINTER_INPUT = new TouchTargetResolver(EmptyList.INSTANCE, null);

    public static final Modifier pointerInput(Modifier arg1, Object arg2, Object arg3, PointerInputEventHandler arg4) {
        return arg1.then(new SuspendPointerInputElement(arg2, arg3, null, arg4, 4));
    }

    public static final Modifier pointerInput(Modifier arg1, Object[] arg2, PointerInputEventHandler arg3) {
        return arg1.then(new SuspendPointerInputElement(null, null, arg2, arg3, 3));
    }
}
