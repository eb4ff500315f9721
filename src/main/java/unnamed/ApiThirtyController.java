package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Light or dark system bar icons through WindowInsetsController (API 30 to 34).
 */
public class ApiThirtyController extends LayoutUtils {
    public final Window window;
    public final WindowInsetsController controller;

    public ApiThirtyController(Window window) {
        this.window = window;
        this.controller = window.getInsetsController();
    }

    /**
     * True makes the status bar icons dark, for a light status bar.
     */
    @Override
    public void applyEnabled(boolean lightStatusBar) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, lightStatusBar);
    }

    /**
     * True makes the navigation bar icons dark, for a light navigation bar.
     */
    @Override
    public void onEnabledChanged(boolean lightNavigationBar) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, lightNavigationBar);
    }

    public final void setAppearance(int mask, boolean on) {
        if (this.controller != null) {
            this.controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }
}
