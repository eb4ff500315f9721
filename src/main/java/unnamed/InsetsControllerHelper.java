package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Whether the decor view fits the system windows (false: the content is laid out behind the
 * system bars), from API 30 and from API 35.
 */
public abstract class InsetsControllerHelper {
    public static void applyVisibilityApi30(Window window, boolean fits) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // 256 is SYSTEM_UI_FLAG_LAYOUT_STABLE.
        decorView.setSystemUiVisibility(fits ? flags & ~256 : flags | 256);
        window.setDecorFitsSystemWindows(fits);
    }

    public static void applyVisibilityApi35(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
