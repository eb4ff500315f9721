package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Below API 30: the height a dialog window can fill, the display's height less the system window
 * insets at the top and bottom.
 */
public final class Api30Compat {
    public static final Api30Compat INSTANCE = new Api30Compat();

    private Api30Compat() {
    }

    public int heightFor(Window window) {
        View decor = window.getDecorView();
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets != null) {
            height -= insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
        }
        return Math.max(0, height);
    }
}
