package unnamed;

import android.view.View;

/**
 * Creates ripples for a view and reports whether ripples are enabled.
 */
public interface RippleFactory {
    boolean isEnabled();

    Ripple createRipple(View view, boolean bounded, long color, float u, float v, boolean hasOrigin, Density density, float touchRippleProgress);
}
