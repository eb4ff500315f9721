package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * A pointer-input node (see Interpolator2) keyed on one object, running handler for the pointer
 * events of the node that delegates to it (sliders, pressable surfaces).
 */
public class PointerHandler extends Interpolator2 {
    public PointerHandler(Object key, Object handler) {
        super(key, null, null, (PointerInputEventHandler) handler);
    }
}
