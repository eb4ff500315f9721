package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Computes the bounds of an activity's window, each implementation for a range of platform
 * levels (LineSolver's kinds, WindowBoundsApi30).
 */
public interface InsetsProvider {
    Rect getSafeBounds(Activity activity);

    /** The name the window metrics code (PreferenceCodec) calls it by. */
    default Rect computeBounds(Activity activity) {
        return getSafeBounds(activity);
    }
}
