/*
 * Adapts an Android ViewConfiguration to the TouchSettings interface. Touch slop and maximum fling
 * velocity come from the wrapped instance's density-scaled values, while the two timeouts come
 * from static platform defaults.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class AndroidTouchSettings implements TouchSettings {
    public final ViewConfiguration viewConfiguration;

    public AndroidTouchSettings(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getDoubleTapTimeout() {
        // This is a static call, so the result does not depend on the wrapped instance.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }
}
