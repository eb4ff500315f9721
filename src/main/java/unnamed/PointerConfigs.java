/*
 * Keeps one shared PointerConfig with an 8 dp slop and the platform's long-press and double-tap
 * timeouts.
 */
package unnamed;

import android.view.ViewConfiguration;

/** The platform's touch thresholds. */
public abstract class PointerConfigs {
    public static final PointerConfig DEFAULT = new PointerConfig(8.0f, ViewConfiguration.getLongPressTimeout(),
            ViewConfiguration.getDoubleTapTimeout());
}
