package unnamed;

import android.view.WindowManager;

/**
 * Lets a window lay out into the short-edge display cutout (API 28 and later).
 */
public abstract class WindowAttributes {
    public static final void apply(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
