package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Window helpers for edge to edge.
 */
public abstract class WindowHelpers {
    /**
     * With fits false the content is laid out behind the system bars and receives their insets.
     */
    public static final void setSystemBarsVisible(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // 256 LAYOUT_STABLE, 512 LAYOUT_HIDE_NAVIGATION, 1024 LAYOUT_FULLSCREEN.
        decorView.setSystemUiVisibility(fits ? flags & ~1792 : flags | 1792);
    }
}
