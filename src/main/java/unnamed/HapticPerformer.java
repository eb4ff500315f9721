/*
 * Plays one haptic feedback on a View, doing nothing below API 27.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class HapticPerformer implements HapticFeedbackTarget {
    public final View view;

    public HapticPerformer(View view) {
        this.view = view;
    }

    @Override
    public final void performHaptic() {
        int version = HapticConstants.DEFAULT_FEEDBACK;
        // The constant 9 is sent on API 27 and up; below that -1 marks no feedback.
        int currentApiLevel = Build.VERSION.SDK_INT < 27 ? -1 : 9;
        if (currentApiLevel == -1) {
            return;
        }
        this.view.performHapticFeedback(currentApiLevel);
    }
}
