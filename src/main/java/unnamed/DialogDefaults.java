package unnamed;

import android.view.WindowManager;

/** Defaults of the dialog window that DialogWindowLayout hosts. */
public final class DialogDefaults {
    /** Window flags a dialog window gets by default: the content behind it is dimmed. */
    public static final int flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

    private DialogDefaults() {
    }
}
