/*
 * Adapts a WindowInsetsListener to View.OnApplyWindowInsetsListener. Each WindowInsets is
 * converted to a Config and passed to the listener, and the listener's result is returned as
 * WindowInsets. lastInsets holds the most recently stored value.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier
implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener listener;
    public Config lastInsets;

    public WindowInsetsApplier(View view, WindowInsetsListener windowInsetsListener) {
        this.view = view;
        this.listener = windowInsetsListener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Config object = Config.from(windowInsets, view);
        int n = Build.VERSION.SDK_INT;
        // Below API 30, the insets are also dispatched to view. Identical insets then skip both
        // storing and requestApplyInsets, so a repeated dispatch does not request yet another one.
        if (n < 30) {
            WindowInsetsHelper.dispatchWindowInsets(windowInsets, this.view);
            if (object.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, object).toWindowInsets();
            }
        }
        this.lastInsets = object;
        object = this.listener.onApplyWindowInsets(view, object);
        if (n >= 30) {
            return object.toWindowInsets();
        }
        int n2 = ViewFlags.APPLY;
        view.requestApplyInsets();
        return object.toWindowInsets();
    }
}
