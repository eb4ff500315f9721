package unnamed;

import android.view.WindowManager;

/**
 * Display cutout mode of a window (API 28 and later).
 */
public abstract class WindowApiHelper {
    /**
     * mode 1 is SHORT_EDGES, 3 ALWAYS: the content may lay out into the cutout area.
     */
    public static final void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
