/*
 * Thin static wrappers that forward to Android platform calls on Handler, DisplayCutout and Icon.
 * Each method makes one direct call on its argument and keeps no state.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;

import java.util.List;

public abstract class ApiCompat {
    public static Handler createAsyncHandler(Looper looper) {
        // Handler.createAsync marks every message it posts as asynchronous, so synchronization
        // barriers on the looper do not hold them back.
        return Handler.createAsync(looper);
    }

    public static int safeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int safeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int safeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int safeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    /**
     * The raw List is passed through as returned by getBoundingRects.
     */
    public static List boundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static int iconResId(Object icon) {
        // The argument is typed Object, so anything that is not an Icon fails here with a
        // ClassCastException.
        return ((Icon) icon).getResId();
    }
}
