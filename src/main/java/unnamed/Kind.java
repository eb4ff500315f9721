package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * A small kind value: text direction (Ltr, Rtl) or how a cell's value came (GIVEN, ENTERED).
 */
public enum Kind {
    Ltr,
    Rtl,
    GIVEN,
    ENTERED;

    /**
     * The parent of a view, or null at the top.
     */
    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
