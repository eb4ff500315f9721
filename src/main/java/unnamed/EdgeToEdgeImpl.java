/*
 * Puts a window into edge-to-edge drawing. Both system bars become transparent and their contrast
 * flags are set, then a window controller matching the running API level applies the two
 * contrast-enforcement arguments, inverted.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl extends EdgeToEdgeBase {
    @Override
    public void apply(SearchState statusBarStyle, SearchState navigationBarStyle, Window window, View view, boolean navigationBarContrastEnforced, boolean statusBarContrastEnforced) {
        LayoutUtils windowController;
        WindowHelpers.setSystemBarsVisible(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        // Checked from the newest level down, so each device gets the most specific controller its
        // API level allows; below 26 the legacy controller is used.
        if (Build.VERSION.SDK_INT >= 35) {
            windowController = new ApiThirtyFiveController(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            windowController = new ApiThirtyController(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowController = new ApiTwentySixController(window);
        } else {
            windowController = new LegacyWindowController(window);
        }
        windowController.applyEnabled(!navigationBarContrastEnforced);
        windowController.onEnabledChanged(!statusBarContrastEnforced);
    }
}
