package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * A haptic effect on the view: kind 0 a key tap, kind 1 a long press.
 */
public final class ViewHaptic implements Func0 {
    public final View view;
    public final byte kind;

    public ViewHaptic(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.view.performHapticFeedback(this.kind == 0 ? HapticFeedbackConstants.KEYBOARD_TAP : HapticFeedbackConstants.LONG_PRESS);
        return kotlin.Unit.INSTANCE;
    }
}
