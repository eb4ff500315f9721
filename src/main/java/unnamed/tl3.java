package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as the insets animation callbacks get them (a Config): c wraps platform insets, b
 * gives them back.
 */
public final class tl3 extends Config {
    public tl3(WindowInsets insets) {
        super(insets);
    }

    /** With an attached view, the root view's visible insets are taken from it (see Config.wrap). */
    public static tl3 c(WindowInsets insets, View view) {
        insets.getClass();
        tl3 compat = new tl3(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.attachView(view.getRootView());
        }
        return compat;
    }

    public WindowInsets b() {
        return toWindowInsets();
    }
}
