package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Light status bar icons through the decor view's system UI flags; the navigation bar icons can't
 * be changed before API 26.
 */
public class LegacyWindowController extends LayoutUtils {
    public final Window window;

    public LegacyWindowController(Window window) {
        this.window = window;
    }

    @Override
    public void applyEnabled(boolean lightStatusBar) {
        if (lightStatusBar) {
            // A light status bar needs the translucent flag off and the bar background drawn.
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
        }
        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        setFlag(8192, lightStatusBar);
    }

    public final void setFlag(int flag, boolean on) {
        View decorView = this.window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
