package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Light or dark system bar icons through the decor view's system UI flags (API 26 to 29).
 */
public class ApiTwentySixController extends LegacyWindowController {
    public ApiTwentySixController(Window window) {
        super(window);
    }

    @Override
    public void onEnabledChanged(boolean lightNavigationBar) {
        // 16 is SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.
        setFlag(16, lightNavigationBar);
    }
}
