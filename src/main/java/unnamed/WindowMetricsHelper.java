/*
 * Reads window size and density from WindowManager's current window metrics. f returns the
 * density. h builds an em3 from the current bounds and density, taking WindowManager from the
 * context itself when it is a UI context, otherwise from the application context. INSTANCE and
 * CALCULATOR are separate stateless instances.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsHelper implements t60, im3 {
    public static final WindowMetricsHelper INSTANCE = new WindowMetricsHelper();
    public static final WindowMetricsHelper CALCULATOR = new WindowMetricsHelper();

    @Override
    public final float f(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public final em3 h(Context context, t60 densityHelper) {
        WindowManager systemService;
        if (context.isUiContext()) {
            systemService = context.getSystemService(WindowManager.class);
        } else {
            systemService = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // The metrics are fetched twice, so bounds and density come from two separate reads.
        return new em3(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()),
                systemService.getCurrentWindowMetrics().getDensity());
    }
}
