/*
 * Adapts an Android ViewConfiguration to ViewConfigProvider, exposing its scaled maximum fling
 * velocity and touch slop.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * Implementation of {@link ViewConfigProvider} backed by an Android {@link ViewConfiguration}.
 */
public final class ViewConfigurationAdapter implements ViewConfigProvider {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        // Scaled values are integer pixels for the configuration's display, widened to float.
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getTouchSlop() {
        return viewConfiguration.getScaledTouchSlop();
    }
}
