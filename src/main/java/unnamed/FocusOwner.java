package unnamed;

import android.view.KeyEvent;

/** The host's focus manager: which target has focus, moving it, and delivering keys. */
public interface FocusOwner {

    FocusTarget getFocusTarget();

    void clearFocus();

    /** Offers a hardware key to the key handlers; true when one used it. */
    boolean dispatchKeyEvent(KeyEvent event);
}
