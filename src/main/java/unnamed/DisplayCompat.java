/*
 * Static pass-throughs that read a display's cutout and its four safe insets straight from the
 * platform calls, with no null checks or fallbacks.
 */
package unnamed;

import android.view.Display;
import android.view.DisplayCutout;

/**
 * Display cutout queries (API 29 and later).
 */
public abstract class DisplayCompat {
    /**
     * The inset readers dereference their argument directly, so passing them a null cutout throws
     * NullPointerException.
     */
    public static DisplayCutout getCutout(Display display) {
        return display.getCutout();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }
}
