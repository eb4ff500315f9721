package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * API 30+: the window's bounds straight from the window manager's current metrics.
 */
public final class WindowBoundsApi30 implements InsetsProvider {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30();

    private WindowBoundsApi30() {
    }

    @Override
    public Rect getSafeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
