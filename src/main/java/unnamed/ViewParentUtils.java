package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Walking up the view tree for view-tree owners.
 */
public final class ViewParentUtils {
    private ViewParentUtils() {
    }

    /** The view's parent in the view tree (null at the root or when detached). */
    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
