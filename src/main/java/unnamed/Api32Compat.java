package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

/**
 * API 30 and 31: the height a dialog window can fill, the window's current bounds less the system
 * bars and display cutout at the top and bottom.
 */
public final class Api32Compat {
    public static final Api32Compat INSTANCE = new Api32Compat();

    private Api32Compat() {
    }

    public int heightFor(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        return Math.max(0, metrics.getBounds().height() - insets.top - insets.bottom);
    }
}
