/*
 * Callback bound to a View whose kind picks the action: kind 0 chooses a window controller by SDK
 * level (35 and up, 30, 26, or older) and sets it enabled when reverse is false; other kinds
 * request haptic feedback on the view with a code chosen by reverse.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class ViewFeedbackAction implements fn0 {

    public final boolean reverse;
    public final View view;
    public final byte kind;

    public ViewFeedbackAction(View view, boolean reverse, byte kind) {
        this.kind = kind;
        this.view = view;
        this.reverse = reverse;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        View view = this.view;
        boolean reverse = this.reverse;
        fe3 unit = fe3.a;
        switch (kind) {
            case 0:
                Context context = view.getContext();
                context.getClass();
                // The view's context must be an Activity; any other Context makes this cast throw
                // ClassCastException.
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                LayoutUtils layoutUtils;
                if (Build.VERSION.SDK_INT >= 35) {
                    layoutUtils = new ApiThirtyFiveController(window);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    layoutUtils = new ApiThirtyController(window);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    layoutUtils = new ApiTwentySixController(window);
                } else {
                    layoutUtils = new LegacyWindowController(window);
                }
                boolean enabled = !reverse;
                // applyEnabled and onEnabledChanged receive the same value, in this order.
                layoutUtils.applyEnabled(enabled);
                layoutUtils.onEnabledChanged(enabled);
                return unit;
            case 1:
                // Kind 1 passes 17 or 0 and the default branch 16 or 1, the first of each pair
                // when reverse is true.
                int feedbackCode = reverse ? 17 : 0;
                view.performHapticFeedback(feedbackCode);
                return unit;
            default:
                int feedbackCodeAlt = reverse ? 16 : 1;
                view.performHapticFeedback(feedbackCodeAlt);
                return unit;
        }
    }
}
