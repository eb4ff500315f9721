package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * A confirm (kind 1) or reject (kind 2) haptic effect on the view. CONFIRM and REJECT exist from
 * API 30; before that a virtual key and a long press stand in for them.
 */
public final class ViewFeedback implements Func0 {
    public final View view;
    public final boolean modernApi;
    public final byte kind;

    public ViewFeedback(View view, boolean modernApi, byte kind) {
        this.view = view;
        this.modernApi = modernApi;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int constant;
        if (this.kind == 1) {
            constant = this.modernApi ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.VIRTUAL_KEY;
        } else {
            constant = this.modernApi ? HapticFeedbackConstants.REJECT : HapticFeedbackConstants.LONG_PRESS;
        }
        this.view.performHapticFeedback(constant);
        return kotlin.Unit.INSTANCE;
    }
}
